package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.misoundrecorder.RecorderService;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;
import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

/**
 * Edit entry of the file list's item menu. It resets the search, sends command 2 to the playback
 * service and closes the menu, then opens the pending file in RingtoneEditActivity.
 */
public final class ListFileEditClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileEditClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ListFileActivity.resetSearch(activity);
        ServiceMediaPlayer.sendCommand(ListFileActivity.getActivityContext(activity), null, 2, -1);
        activity.activeDialog.dismiss();
        // The first three steps run even when the file is gone; only the editor launch is skipped.
        if (new File(ListFileActivity.getPendingText(activity)).exists()) {
            try {
                // RecorderService.isStartCut is set before startActivityForResult, so it is
                // already true when the editor starts, and it stays true if the launch throws.
                RecorderService.isStartCut = true;
                Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(ListFileActivity.getPendingText(activity)));
                intent.setClassName(activity.getPackageName(), RingtoneEditActivity.class.getName());
                activity.startActivityForResult(intent, 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
