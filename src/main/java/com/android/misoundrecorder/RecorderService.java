package com.android.misoundrecorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The recording service, and the recording state that every screen reads.
 */
public class RecorderService extends Service {
	private static boolean recording;

	/** True from a successful start until the recording stops, paused or not. */
	public static boolean isRecording() {
		return recording;
	}

	public static void setRecording(boolean isRecording) {
		recording = isRecording;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
