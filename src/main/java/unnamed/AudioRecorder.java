/*
 * Records audio into a WAV file and limits its size while it runs. start() builds a
 * RecordingPipeline around a new WAV encoder, then arms a one-second Timer; the timer task
 * compares the file at filePath with maxFileBytes and, once that is reached, stops the recording
 * service, sends an update broadcast and posts a notification. pause(), resume() and stop() act on
 * the shared AtomicInteger state: start() sets it to 2, pause() moves 2 to 3, resume() moves 3
 * back to 2, and stop() or a failed start sets -1. filePath must be assigned before start(),
 * because the timer task builds a File from it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecorder
{
	public static final String TAG = AudioRecorder.class.getSimpleName();

	public String filePath;
	Context context;
	public int sampleRate;
	public int bitsPerSample;
	public int channels;
	public Timer timer;
	public TimerTask timerTask;
	public long startTime;
	/**
	 * Set by the timer task on each tick, so while recording it trails the current time by about
	 * one second at most.
	 */
	public long lastUpdate;
	public AtomicInteger state;
	public long maxSize;
	/**
	 * 2147483648 is 2^31 bytes (2 GiB); the timer stops the recording once the file reaches it.
	 */
	public long maxFileBytes;
	public RecordingPipeline pipeline;

	public AudioRecorder(Context c)
	{
		sampleRate = 44100;
		bitsPerSample = 16;
		channels = 2;
		state = new AtomicInteger(0);
		maxSize = 24479000L;
		maxFileBytes = 2147483648L;
		context = c;
	}

	void showStoppedNotification(Context context)
	{
		NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = new Notification.Builder(context).setContentIntent(pendingIntent)
				.setSmallIcon(media.voicerecorder.audiorecorder.callrecorder.R.drawable.recordhot_48)
				.setTicker(context.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.notification_stopped))
				.setWhen(System.currentTimeMillis()).setAutoCancel(true)
				.setContentTitle(context.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.app_name))
				.setContentText(context.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.notification_stopped)).build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		manager.notify(623432388, notification);
	}

	void sendUpdateBroadcast(Context context)
	{
		context.sendBroadcast(new Intent("media.voicerecorder.audiorecorder.callrecorder.broadcast"));
	}

	void sendConflictBroadcast(Context context)
	{
		context.sendBroadcast(new Intent("media.voicerecorder.audiorecorder.callrecorder.broadcast.conflict"));
	}

	/**
	 * Starts recording into filePath: false, with a conflict broadcast, when the microphone is
	 * busy. Each second the file's size is checked against maxFileBytes; past it the recording
	 * stops itself and says so.
	 */
	public final boolean start() throws java.io.IOException
	{
		pipeline = new RecordingPipeline(this, new WavFormat().createEncoder());
		// The state is already 2 when pipeline.start() runs. If the start fails, the state drops
		// to -1 and the pipeline reference is cleared before the conflict broadcast.
		state.set(2);
		if (!pipeline.start())
		{
			state.set(-1);
			pipeline = null;
			sendConflictBroadcast(context);
			return false;
		}
		startTime = System.currentTimeMillis();
		timer = new Timer();
		timerTask = new TimerTask()
		{
			@Override
			public void run()
			{
				lastUpdate = System.currentTimeMillis();
				// File.length() returns 0 for a missing file, so no file yet means no stop.
				if (new java.io.File(filePath).length() >= maxFileBytes)
				{
					media.voicerecorder.audiorecorder.callrecorder.wav.WAVRecordService.stopRecording(context);
					sendUpdateBroadcast(context);
					showStoppedNotification(context);
				}
			}
		};
		// The first size check comes one second after start, then one follows every second.
		timer.schedule(timerTask, 1000, 1000);
		return true;
	}

	public final void pause()
	{
		state.compareAndSet(2, 3);
	}

	public final void resume()
	{
		state.compareAndSet(3, 2);
	}

	public final void stop()
	{
		// Only in these states has start() created a timer. In any other state the timer may be
		// null, so it is left alone and only a warning is logged.
		if(state.get() == 3 || state.get() == 2)
		{
			state.getAndSet(-1);
			timer.cancel();
			timer = null;
			timerTask = null;
		}
		else
		{
			Log.w(AudioRecorder.TAG, "Audio recording is not in a paused or recording state.");
		}

		// Cleared in every case, even when the state check fails.
		pipeline = null;
	}
}
