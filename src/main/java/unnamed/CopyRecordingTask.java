/*
 * Background task that copies the file at the list screen's pending path into the folder held in
 * RecorderService.pathExtSDCard, keeping the same file name. onPreExecute shows the activity's
 * shared progress dialog, creating it on first use. doInBackground does the copy and stores its
 * result in the activity's action-in-progress flag. onPostExecute refreshes the file list and then
 * reads that flag to choose between a message with the new path and a warning dialog. The task and
 * the activity share the progress dialog, the pending path and the flag through ListFileActivity's
 * static accessors.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import java.io.IOException;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Raw AsyncTask: the only result passed on is the destination path as a String, which
 * onPostExecute casts back.
 */
public final class CopyRecordingTask extends AsyncTask {
    private ListFileActivity activity;

    CopyRecordingTask(ListFileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return copyToExternalStorage();
    }

    @Override
    protected final void onPostExecute(Object result) {
        String message = (String) result;
        // The list is reloaded, re-sorted and counted before the dialog is dismissed, so the copied
        // file already appears when the dialog closes.
        activity.adapter.reloadFiles();
        activity.sortFiles(SoundRecorderPreferenceActivity.getSortType(ListFileActivity.getActivityContext(activity)));
        activity.adapter.notifyDataSetChanged();
        activity.updateTotalFiles();
        if (ListFileActivity.getProgressDialog(activity) != null && ListFileActivity.getProgressDialog(activity).isShowing()) {
            ListFileActivity.getProgressDialog(activity).dismiss();
        }
        if (ListFileActivity.isActionInProgress(activity)) {
            // A true flag means the copy succeeded, so the user is shown the destination path
            // after the new-path label.
            message = activity.getResources().getString(R.string.new_path) + " " + message;
            AdsHelper.showMessage(ListFileActivity.getActivityContext(activity), message);
            return;
        }
        // Any other outcome is reported with the file-exists warning; the destination string
        // returned by the background step is not shown here.
        String title = activity.getString(R.string.title_warning);
        message = activity.getString(R.string.title_warning_file_exist);
        UtilsFun.dialogWarning(ListFileActivity.getActivityContext(activity), title, message);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The dialog is created lazily and kept on the activity, so later copies reuse the same
        // instance.
        if (ListFileActivity.getProgressDialog(activity) == null) {
            ListFileActivity.setProgressDialog(activity, new ProgressDialog(ListFileActivity.getActivityContext(activity)));
        }
        ListFileActivity.getProgressDialog(activity).show();
    }

    private String copyToExternalStorage() {
        String destination;
        // Only the part after the last slash is kept. For example, a pending path "/a/b/rec.mp3"
        // becomes pathExtSDCard + "/rec.mp3". With no slash, lastIndexOf gives -1, so the whole
        // string is used as the name.
        destination = RecorderService.pathExtSDCard + "/" + ListFileActivity.getPendingText(activity).substring(ListFileActivity.getPendingText(activity).lastIndexOf("/") + 1);
        try {
            activity.getApplicationContext();
            // If copyFile throws, this assignment is skipped and the flag keeps whatever value it
            // had before this task ran.
            ListFileActivity.setActionInProgress(activity, AdsHelper.copyFile(ListFileActivity.getPendingText(activity), destination));
        } catch (IOException e) {
        }
        return destination;
    }
}
