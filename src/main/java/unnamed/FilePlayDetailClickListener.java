package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.misoundrecorder.UtilsFun;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

/**
 * Shows a details dialog for the recording now open on the playback screen, using the path in the
 * static field FilePlayActivity.currentFilePath. If no file exists at that path, the tap does
 * nothing. The dialog shows the activity's fileName, the file's last-modified time, its full path,
 * its formatted size and the duration reported by the playback service. It also shows a storage
 * note, chosen by whether the path lies under the activity's sdcardPath.
 */
public final class FilePlayDetailClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public FilePlayDetailClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The path is a static field that the other playback listeners also read and write, so it
        // holds whichever recording was opened or stepped to last.
        File file = new File(FilePlayActivity.currentFilePath);
        if (file.exists()) {
            final Dialog recordDetailDialog = new Dialog(activity);
            recordDetailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background lets the dialog_detail layout draw its own shape
            // in place of the default dialog frame.
            recordDetailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            recordDetailDialog.setContentView(R.layout.dialog_detail);
            File f = new File(FilePlayActivity.currentFilePath);
            TextView mRecordNameTextView = (TextView) recordDetailDialog.findViewById(R.id.dialog_detail_name);
            mRecordNameTextView.setText(activity.getResources().getString(R.string.detail_name) + ": " + activity.fileName);
            TextView mRecordTimeCreationTextView = (TextView) recordDetailDialog.findViewById(R.id.dialog_detail_time_creat);
            // The creation line shows File.lastModified(), formatted with the default locale; that
            // method gives 0 when the time cannot be read.
            mRecordTimeCreationTextView.setText(activity.getResources().getString(R.string.create_time) + " " + new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault()).format(new Date(f.lastModified())));
            TextView mRecordLocationTextView = (TextView) recordDetailDialog.findViewById(R.id.dialog_detail_location);
            mRecordLocationTextView.setText(activity.getResources().getString(R.string.detail_location) + ": " + FilePlayActivity.currentFilePath);
            ((TextView) recordDetailDialog.findViewById(R.id.dialog_detail_size)).setText(activity.getResources().getString(R.string.detail_size) + ": " + MainActivity.formatFileSize(f.length()));
            TextView mRecordDurationTextView = (TextView) recordDetailDialog.findViewById(R.id.dialog_detail_duration);
            // The duration comes from ServiceMediaPlayer, not from the file itself, so it is
            // whatever the player currently holds.
            mRecordDurationTextView.setText(activity.getResources().getString(R.string.duration) + " " + activity.formatTime(ServiceMediaPlayer.getDuration()));
            TextView mNoteLocationTextView = (TextView) recordDetailDialog.findViewById(R.id.note_location);
            // A path containing sdcardPath gets noteStorage(activity, false) and any other path
            // gets true; this is a substring test, not a prefix test.
            if (FilePlayActivity.currentFilePath.contains(activity.sdcardPath)) {
                mNoteLocationTextView.setText(UtilsFun.noteStorage(activity, false));
            } else {
                mNoteLocationTextView.setText(UtilsFun.noteStorage(activity, true));
            }
            recordDetailDialog.show();
        }
    }
}
