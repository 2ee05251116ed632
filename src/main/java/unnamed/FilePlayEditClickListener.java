package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;
import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

/**
 * Opens the current recording in RingtoneEditActivity for editing, and first halts the player if
 * the service says it is playing. If no file exists at currentFilePath, the tap does nothing.
 */
public final class FilePlayEditClickListener implements View.OnClickListener {
    private FilePlayActivity activity;

    public FilePlayEditClickListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (new File(FilePlayActivity.currentFilePath).exists()) {
            if (ServiceMediaPlayer.isPlaying()) {
                // Sends command 2 to the service and sets the play button to state 0, so the
                // button matches the service before the editor opens.
                ServiceMediaPlayer.sendCommand(FilePlayActivity.getActivityContext(activity), null, 2, -1);
                FilePlayActivity.changePlayButton(activity, 0);
            }
            try {
                Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(FilePlayActivity.currentFilePath));
                // setClassName names the editor in this same package, so the ACTION_EDIT intent
                // goes to that class; its result comes back under request code 1.
                intent.setClassName(activity.getPackageName(), RingtoneEditActivity.class.getName());
                activity.startActivityForResult(intent, 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
