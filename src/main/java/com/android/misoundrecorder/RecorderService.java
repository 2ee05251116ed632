package com.android.misoundrecorder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * The recording service, and the recording state that every screen reads. While an MP3 recording
 * runs (action_type 3) it keeps the recording notification up when the settings keep it, and tells
 * the main screen, on the local broadcast "com.android.misoundrecorder.broadcast", when a call
 * comes in.
 */
public class RecorderService extends Service {
	public static final int STATE_START = 1;
	public static final int STATE_PAUSE = 2;
	public static final int STATE_STOP = 3;
	public static int STATE_RECORDING = STATE_STOP;
	public static boolean FLAG_ON_PAUSE_STATE;
	/** Seconds recorded, ticked by the main screen. */
	public static int count;
	public static boolean isCantCalFreeSpace;
	/** The save folder, and the recordings folder on the SD card (null without a card). */
	public static String pathLocationTemp;
	public static String pathExtSDCard;
	public static String storageMemory = "";
	public static String storageTime = "";
	public static String storageMemorySDCard = "";
	public static String storageTimeSDCard = "";
	/** Set while the cut editor was opened from the list. */
	public static boolean isStartCut;
	/** The id of the recording notification, shared by both recording services. */
	public static final int NOTIFICATION_ID = 623432388;
	private static boolean recording;
	private static String filePath;
	private PhoneStateListener callListener;

	/** True from a successful start until the recording stops, paused or not. */
	public static boolean isRecording() {
		return recording;
	}

	public static void setRecording(boolean isRecording) {
		recording = isRecording;
	}

	/** The file being recorded, or the last one recorded. */
	public static String getFilePath() {
		return filePath;
	}

	public static void setFilePath(String path) {
		filePath = path;
	}

	public static void removeNotification(Context context) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
	}

	/** The notification shown while recording; it opens the main screen. */
	public static Notification recordingNotification(Context context) {
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
		return new Notification.Builder(context).setContentIntent(open).setSmallIcon(R.drawable.recordhot_48)
				.setContentTitle(context.getString(R.string.app_name)).setContentText(context.getString(R.string.notification_recording))
				.setOngoing(true).build();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && intent.getIntExtra("action_type", 0) == 3 && isRecording()) {
			if (SoundRecorderPreferenceActivity.getKeepNotification(this)) {
				startForeground(NOTIFICATION_ID, recordingNotification(this));
			}
			if (callListener == null) {
				callListener = new PhoneStateListener() {
					@Override
					public void onCallStateChanged(int state, String incomingNumber) {
						if (state != TelephonyManager.CALL_STATE_IDLE && isRecording()) {
							LocalBroadcastManager.getInstance(RecorderService.this).sendBroadcast(
									new Intent("com.android.misoundrecorder.broadcast").putExtra("is_imcoming_call", true));
						}
					}
				};
				((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
			}
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (callListener != null) {
			((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_NONE);
		}
		stopForeground(!SoundRecorderPreferenceActivity.getKeepNotification(this));
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
