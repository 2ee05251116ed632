package media.voicerecorder.audiorecorder.callrecorder.wav;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.os.IBinder;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import java.io.File;
import java.io.IOException;

import unnamed.AudioRecorder;
import unnamed.RecordingPipeline;

/**
 * Records WAV, in the foreground when the settings keep the notification: the recording goes to
 * path.temp and becomes path.wav when it stops, or when the service is destroyed. Start goes
 * through the service; pause, resume and stop act on its recorder at once.
 */
public class WAVRecordService extends Service {
    private static WAVRecordService instance;
    private static String filePath;
    public AudioRecorder recordThread;

    /** Starts recording into pathNoExt, with a CHANNEL_IN_* mask and a rate in Hz. */
    public static void startRecording(Context context, String pathNoExt, int channel, int sampleRate) {
        filePath = pathNoExt + ".wav";
        RecorderService.setRecording(true);
        RecorderService.setFilePath(pathNoExt + ".temp");
        context.startService(new Intent(context, WAVRecordService.class).putExtra("path", pathNoExt)
                .putExtra("channel", channel).putExtra("sample_rate", sampleRate));
    }

    /** The running service, or null. */
    public static WAVRecordService getInstance() {
        return instance;
    }

    public static void pauseRecording(Context context) {
        if (instance != null && instance.recordThread != null) {
            instance.recordThread.pause();
        }
    }

    public static void resumeRecording(Context context) {
        if (instance != null && instance.recordThread != null) {
            instance.recordThread.resume();
        }
    }

    /** Finishes the file under its .wav name, which becomes the recorder's path, and stops the service. */
    public static void stopRecording(Context context) {
        WAVRecordService service = instance;
        if (service != null && service.recordThread != null) {
            RecordingPipeline pipeline = service.recordThread.pipeline;
            if (pipeline != null) {
                service.recordThread.stop();
                pipeline.join();
                new File(service.recordThread.filePath).renameTo(new File(filePath));
                RecorderService.setFilePath(filePath);
            }
            service.recordThread = null;
        }
        RecorderService.setRecording(false);
        context.stopService(new Intent(context, WAVRecordService.class));
    }

    /** The finished recording's path. */
    public static String getRecordedFilePath() {
        return filePath;
    }

    public static void setFilePath(String path) {
        filePath = path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("path") && recordThread == null) {
            AudioRecorder recorder = new AudioRecorder(this);
            recorder.filePath = intent.getStringExtra("path") + ".temp";
            recorder.sampleRate = intent.getIntExtra("sample_rate", 44100);
            recorder.channels = intent.getIntExtra("channel", AudioFormat.CHANNEL_IN_MONO) == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
            try {
                if (recorder.start()) {
                    recordThread = recorder;
                    if (SoundRecorderPreferenceActivity.getKeepNotification(this)) {
                        startForeground(RecorderService.NOTIFICATION_ID, RecorderService.recordingNotification(this));
                    }
                    return START_NOT_STICKY;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            RecorderService.setRecording(false);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (recordThread != null) {
            stopRecording(this);
        }
        stopForeground(!SoundRecorderPreferenceActivity.getKeepNotification(this));
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
