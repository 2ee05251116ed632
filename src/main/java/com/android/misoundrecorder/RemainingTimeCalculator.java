package com.android.misoundrecorder;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * Works out the free space where the recordings go, and whether there is room to record.
 */
public class RemainingTimeCalculator {
	private File limitFile;
	private long fileSizeLimit = -1;

	public void reset() {
		limitFile = null;
		fileSizeLimit = -1;
	}

	/**
	 * The MP3 bitrate in kbps and the sample rate in Hz of the next recording. The free space is
	 * counted in bytes, which they do not change; UtilsFun turns bytes into time.
	 */
	public void setBitRate(int bitRate, int sampleRate) {
	}

	/** Stops counting the free space past this size of the given file. */
	public void setFileSizeLimit(File file, long limit) {
		limitFile = file;
		fileSizeLimit = limit;
	}

	/** True when the save folder's storage has any room left. */
	public boolean diskSpaceAvailable(Context context, String storageDirectory, String extSdPath) {
		return timeRemaining() > 0;
	}

	/** The bytes still free for the recording in the save folder. */
	public long timeRemaining() {
		File folder = new File(RecorderService.pathLocationTemp);
		while (folder != null && !folder.exists()) {
			folder = folder.getParentFile();
		}
		if (folder == null) {
			return 0;
		}
		StatFs stat = new StatFs(folder.getPath());
		long free = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
		if (fileSizeLimit != -1 && limitFile != null) {
			free = Math.min(free, fileSizeLimit - limitFile.length());
		}
		return free;
	}
}
