package media.voicerecorder.audiorecorder.callrecorder.mediaplayer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import unnamed.PlaybackCompletionListener;

/**
 * Plays the recordings for the list's mini player and the player screen, with one player for
 * both. Commands: 1 loads a path and plays it, 2 pauses, 3 resumes, 5 seeks to arg ms (6 is a
 * screen's acknowledgement of the start). The screen that is showing hears message 2 before a
 * load, 1 once playing and 0 at the end. The service keeps the app running while it plays.
 */
public class ServiceMediaPlayer extends Service {
    private static MediaPlayer player;
    /** The length of the file last loaded, kept after a stop. */
    private static int duration;
    /** True once a file has played to its end, until the next play or resume. */
    public static boolean completed;
    /** True while the list screen is in front; its handler then hears the messages. */
    public static boolean isVisible;

    /** Tells the screen that is showing. */
    public static void notifyScreen(int what) {
        if (isVisible) {
            ListFileActivity.sendHandlerMessage(what, -1);
        } else {
            FilePlayActivity.sendMessage(what, -1);
        }
    }

    public static void sendCommand(Context context, String path, int command, int arg) {
        switch (command) {
            case 1:
                notifyScreen(2);
                releasePlayer();
                duration = 0;
                try {
                    MediaPlayer next = new MediaPlayer();
                    next.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    next.setDataSource(path);
                    next.prepare();
                    duration = next.getDuration();
                    next.setOnCompletionListener(new PlaybackCompletionListener());
                    player = next;
                    player.start();
                    completed = false;
                    context.startService(new Intent(context, ServiceMediaPlayer.class));
                    notifyScreen(1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                if (isPlaying()) {
                    player.pause();
                }
                break;
            case 3:
                resume();
                break;
            case 5:
                if (player != null) {
                    player.seekTo(arg);
                }
                break;
            default:
                break;
        }
    }

    public static void resume() {
        if (player != null) {
            completed = false;
            player.start();
        }
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public static int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public static int getDuration() {
        return duration;
    }

    /** Stops playing; the next play loads its file again. */
    public static void stop(Context context) {
        releasePlayer();
    }

    /** Stops playing and the service. */
    public static void release(Context context) {
        releasePlayer();
        context.stopService(new Intent(context, ServiceMediaPlayer.class));
    }

    private static void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
