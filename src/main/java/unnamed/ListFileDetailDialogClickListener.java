package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.misoundrecorder.UtilsFun;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Handles the details entry of the file list's item menu. It closes that menu, then builds a
 * dialog_detail dialog for the file whose path ListFileActivity.getPendingText returns. The dialog
 * shows the name, the last-modified time, the path with an internal-storage or SD-card label, the
 * formatted size, the duration and a storage note. If the file is missing, the dialog is built but
 * never shown.
 */
public final class ListFileDetailDialogClickListener implements View.OnClickListener {
    private ListFileActivity activity;

    public ListFileDetailDialogClickListener(ListFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The menu is closed first, so it closes even when the file turns out to be missing.
        activity.activeDialog.dismiss();
        final Dialog recordDetailDialog = new Dialog(ListFileActivity.getActivityContext(activity));
        recordDetailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        recordDetailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        recordDetailDialog.setContentView(R.layout.dialog_detail);
        File file = new File(ListFileActivity.getPendingText(activity));
        if (file.exists()) {
            String result;
            TextView mRecordNameTextView = (TextView) recordDetailDialog.findViewById(R.id.dialog_detail_name);
            mRecordNameTextView.setText(activity.getResources().getString(R.string.detail_name) + ": " + file.getName());
            TextView mRecordTimeCreationTextView = (TextView) recordDetailDialog.findViewById(R.id.dialog_detail_time_creat);
            // The creation line shows File.lastModified(), formatted with the default locale.
            mRecordTimeCreationTextView.setText(activity.getResources().getString(R.string.create_time) + " " + new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault()).format(new Date(file.lastModified())));
            TextView mRecordLocationTextView = (TextView) recordDetailDialog.findViewById(R.id.dialog_detail_location);
            // This String holds the external storage root and is used only for the substring test
            // below.
            String mRecordLocationDescTextView = Environment.getExternalStorageDirectory().toString();
            TextView mNoteLocationTextView = (TextView) recordDetailDialog.findViewById(R.id.note_location);
            // A path containing the external storage root is labelled internal storage and gets
            // noteStorage(..., false); any other path is labelled SD card and gets true. For a
            // path under that root, the location reads "[" plus the internal_storage text plus "]
            // " and then the path.
            if (ListFileActivity.getPendingText(activity).contains(mRecordLocationDescTextView)) {
                result = "[" + activity.getResources().getString(R.string.internal_storage) + "] ";
                mNoteLocationTextView.setText(UtilsFun.noteStorage(ListFileActivity.getActivityContext(activity), false));
            } else {
                result = "[" + activity.getResources().getString(R.string.sd_card) + "] ";
                mNoteLocationTextView.setText(UtilsFun.noteStorage(ListFileActivity.getActivityContext(activity), true));
            }
            mRecordLocationTextView.setText(activity.getResources().getString(R.string.detail_location) + ": " + result + file.getPath());
            ((TextView) recordDetailDialog.findViewById(R.id.dialog_detail_size)).setText(activity.getResources().getString(R.string.detail_size) + ": " + MainActivity.formatFileSize(file.length()));
            TextView mRecordDurationTextView = (TextView) recordDetailDialog.findViewById(R.id.dialog_detail_duration);
            // If getDuration throws, the exception is printed and the duration line keeps its
            // layout text, but the dialog is still shown.
            try {
                mRecordDurationTextView.setText(activity.getResources().getString(R.string.duration) + " " + ListFileActivity.getDuration(activity, ListFileActivity.getPendingText(activity)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            recordDetailDialog.show();
        }
    }
}
