/*
 * Deletes one recording after the user confirms. On a successful delete it notifies the media
 * system of the path, removes the entry from the shared adapter list and keeps the selected index
 * consistent, then reloads, sorts and redraws the list. Whatever the delete result, the dialog is
 * dismissed, the loaded flag is cleared and an interstitial is shown when allowed and loaded.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    private ListFileActivity activity;
    private String path;
    private int position;
    private boolean keepPlaying;
    private Dialog dialog;

    public DeleteConfirmClickListener(ListFileActivity activity, String path, int position, boolean keepPlaying, Dialog dialog) {
        this.activity = activity;
        this.path = path;
        this.position = position;
        this.keepPlaying = keepPlaying;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        File fileDelete = new File(this.path);

        // File.delete returns false on failure, and in that case the list and the player are left
        // untouched.
        if (fileDelete.delete()) {
            UtilsFun.sendBroadcastFile(
                    ListFileActivity.getActivityContext(activity),
                    this.path
                                      );
            FileListAdapter.getFileList().remove(this.position);
            // Deleting the selected row stops playback, hides the slider and controls, and resets
            // the selection to -1. A selection after the removed row shifts down by one, so
            // deleting position 2 while 5 is selected makes it 4.
            if (FileListAdapter.getSelectedPosition() ==
                        this.position) {
                ServiceMediaPlayer.stop(ListFileActivity.getActivityContext(this.activity));
                ListFileActivity.getLayoutSlide(this.activity).setVisibility(View.GONE);
                ListFileActivity.getLayoutControl(this.activity).setVisibility(View.GONE);
                FileListAdapter.setSelectedPosition(-1);
            } else if (FileListAdapter.getSelectedPosition() >
                               this.position) {
                FileListAdapter.setSelectedPosition(
                                                FileListAdapter.getSelectedPosition() - 1);
            }

            this.activity.adapter.reloadFiles();
            this.activity.sortFiles(SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)));
            this.activity.adapter.notifyDataSetChanged();
            this.activity.updateTotalFiles();
            // When the caller asked to keep playing, an empty path is broadcast through the
            // activity.
            if (this.keepPlaying) {
                ListFileActivity.sendFileBroadcast(activity, "");
            }}

            this.dialog.dismiss();
            FlagHolder.setListFileLoaded(false);
            if (AdsHelper.canShowAds(
                    ListFileActivity.getActivityContext(activity)) &&
                        this.activity.interstitialAd != null) {
                if (this.activity.interstitialAd.isLoaded()) {
                    this.activity.interstitialAd.show();
                }
            }
        }
    }
