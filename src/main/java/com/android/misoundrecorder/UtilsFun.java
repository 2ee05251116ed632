package com.android.misoundrecorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.StatFs;

import java.io.File;
import java.util.Locale;

import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Helpers shared by the screens: storage, sizes and times, names and files.
 */
public final class UtilsFun {
	/** Layout sizes the main screen works out from the display. */
	public static int leftRightPadding;
	public static int heightViewBottomMain;
	/** True while the player plays a file the editor just cut. */
	public static boolean isCutFile;
	/** The list handed to the player, the position in it, and how it is opened. */
	public static final String EXTRACT_FILE_INFO = "extract_file_info";
	public static final String EXTRACT_FILE_INFO_POST = "extract_file_info_post";
	public static final String EXTRACT_KIND_INFO = "extract_kind_info";
	private static final String BAD_NAME_CHARACTERS = "/\\:*?\"<>|";

	private UtilsFun() {
	}

	/** Finds the SD card and makes the recordings folder on it; pathExtSDCard stays null without one. */
	public static void creatFolderExtSDCard(Context context, String storageDirectory) {
		RecorderService.pathExtSDCard = null;
		File[] dirs = context.getExternalFilesDirs(null);
		for (int i = 1; i < dirs.length; i++) {
			if (dirs[i] != null && dirs[i].getPath().contains("/Android/")) {
				String root = dirs[i].getPath().substring(0, dirs[i].getPath().indexOf("/Android/"));
				File folder = new File(root + context.getString(R.string.file_path));
				folder.mkdirs();
				if (folder.exists()) {
					RecorderService.pathExtSDCard = folder.getPath();
				}
				return;
			}
		}
	}

	/** Whether the folder being recorded into is still there. */
	public static boolean folderIsExists() {
		return RecorderService.pathLocationTemp == null || new File(RecorderService.pathLocationTemp).exists();
	}

	/** The size a recording of that many seconds takes with the current settings. */
	public static long getFileSize(Context context, int seconds) {
		return Math.max(0, seconds) * bytesPerSecond(context);
	}

	private static long bytesPerSecond(Context context) {
		if (SoundRecorderPreferenceActivity.getExtension(context) == 1) {
			int channels = SoundRecorderPreferenceActivity.getMode(context) == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
			return SoundRecorderPreferenceActivity.kGetSampleRate(context) * 2L * channels;
		}
		return SoundRecorderPreferenceActivity.getBitrate(context) * 1000L / 8;
	}

	public static long getAvailableExternalMemorySize(String path) {
		StatFs stat = new StatFs(path);
		return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
	}

	/** The recording time that the free bytes hold as WAV, as " (h:mm:ss)". */
	public static String caculateRemainWAV(Context context, long freeBytes) {
		return formatRemain(freeBytes / bytesPerSecond(context));
	}

	/** The same for MP3 at the given kbps; a bitrate of 0 takes the stored one. */
	public static String caculateRemain(Context context, long freeBytes, int bitRate) {
		int kbps = bitRate > 0 ? bitRate : SoundRecorderPreferenceActivity.getBitrate(context);
		return formatRemain(freeBytes / (kbps * 1000L / 8));
	}

	private static String formatRemain(long seconds) {
		return String.format(Locale.US, " (%d:%02d:%02d)", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/** The name without its leading spaces. */
	public static String cutSpaceCharFirst(String name) {
		int start = 0;
		while (start < name.length() && name.charAt(start) == ' ') {
			start++;
		}
		return name.substring(start);
	}

	/** True when the name cannot be a file name: empty, or holding a character files refuse. */
	public static boolean isInvalidFileName(String name) {
		if (name.trim().isEmpty()) {
			return true;
		}
		for (char c : name.toCharArray()) {
			if (BAD_NAME_CHARACTERS.indexOf(c) >= 0) {
				return true;
			}
		}
		return false;
	}

	/** Asks the media scanner to look at the file again (added, changed or removed). */
	public static void sendBroadcastFile(Context context, String path) {
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
	}

	public static void dialogWarning(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/** Which storage a path is on: the SD card or the phone. */
	public static String noteStorage(Context context, boolean isExtSd) {
		return context.getString(isExtSd ? R.string.sd_card : R.string.internal_storage);
	}

	/**
	 * Renames folder/oldName to folder/newName + extension; false when the name is not a file name,
	 * is taken, or the rename fails.
	 */
	public static boolean renameFileUtils(Context context, Object unused, String folder, String oldName, String newName, String extension) {
		if (isInvalidFileName(newName)) {
			return false;
		}
		File to = new File(folder, newName + extension);
		return !to.exists() && new File(folder, oldName).renameTo(to);
	}
}
