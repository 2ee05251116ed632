/*
 * Background thread that prepares the editor's media player off the UI thread. It first restores a
 * maximum position from the activity's private preferences. It then builds a MediaPlayer on the
 * editor's output file and prepares it synchronously. If preparing fails, it posts a
 * ReadErrorRunnable to the editor's handler so the error is reported on the handler's thread.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.RingtoneEditActivity;

public final class MediaLoadThread extends Thread {

    /**
     * Package-visible so ReadErrorRunnable can reach the editor when reporting a failure.
     */
    final RingtoneEditActivity activity;

    public MediaLoadThread(final RingtoneEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RingtoneEditActivity.setMaxPosition(activity, PreferenceHelper.read(activity.getPreferences(Context.MODE_PRIVATE)));
        System.out.println("Seek test done, creating media player.");
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(RingtoneEditActivity.getOutputFile(activity).getAbsolutePath());
            // The stream type has to be set before prepare for it to apply to this player.
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.prepare();
            // The player is handed over only after prepare succeeds. On an IOException, setPlayer
            // is never called and the player is released.
            RingtoneEditActivity.setPlayer(activity, player);
        } catch (final IOException e) {
            player.release();
            // Showing the error is posted to the handler rather than done here, since this runs on
            // a worker thread.
            RingtoneEditActivity.getHandler(activity).post(new ReadErrorRunnable(this, e));
        }
    }
}
