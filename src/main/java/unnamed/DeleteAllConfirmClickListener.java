/*
 * Confirms a bulk delete on the file list. Each entry flagged as selected in the shared adapter
 * list is deleted through the activity. The list is then reloaded, re-sorted by the saved sort
 * type and redrawn, and the totals are updated. Finally the dialog is closed and, when ads are
 * allowed and one is loaded, an interstitial is shown.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class DeleteAllConfirmClickListener implements View.OnClickListener {

    private ListFileActivity activity;

    private Dialog dialog;

    public DeleteAllConfirmClickListener(ListFileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < FileListAdapter.getFileList().size(); i++) {
            if (FileListAdapter.getFileList().get(i).selected) {
                ListFileActivity.deleteRecordingFile(this.activity, i);
            }
        }
            this.activity.adapter.reloadFiles();
            this.activity.sortFiles(SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)));
            this.activity.adapter.notifyDataSetChanged();

            // When no files are left, the list's bottom bar is hidden.
            if (this.activity.adapter.getCount() == 0) {
                ListFileActivity.getLayoutBottomList(this.activity).setVisibility(View.GONE);
            }
            this.activity.updateTotalFiles();

            this.dialog.dismiss();
            // Clearing the loaded flag marks the list as needing a fresh load.
            FlagHolder.setListFileLoaded(false);
            if (AdsHelper.canShowAds(ListFileActivity.getActivityContext(activity)) &&
                        this.activity.interstitialAd != null) {
                if (this.activity.interstitialAd.isLoaded()) {
                    this.activity.interstitialAd.show();
                }
            }

        }
    }
