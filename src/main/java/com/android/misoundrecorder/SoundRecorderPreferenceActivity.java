package com.android.misoundrecorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.os.Environment;
import android.preference.PreferenceManager;

import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * The settings store: every screen reads and writes its settings here, in the app's one
 * preferences file. Nothing opens it as a screen.
 */
public final class SoundRecorderPreferenceActivity {
	/** The MP3 bitrate in kbps; no setting changes it. */
	private static final int BITRATE = 128;
	/** The MP3 encoder's quality, 0 (best) to 9 (fastest); no setting changes it. */
	private static final int QUALITY = 5;

	private SoundRecorderPreferenceActivity() {
	}

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/** 0 records MP3, 1 records WAV. */
	public static int getExtension(Context context) {
		return prefs(context).getInt("extension", 0);
	}

	public static void setExtension(Context context, int extension) {
		prefs(context).edit().putInt("extension", extension).apply();
	}

	public static int kGetSampleRate(Context context) {
		return prefs(context).getInt("sample_rate", 44100);
	}

	public static void setSampleRate(Context context, int sampleRate) {
		prefs(context).edit().putInt("sample_rate", sampleRate).apply();
	}

	/** Stores an AudioFormat.CHANNEL_IN_* mask. */
	public static void setChanelConfig(Context context, int channelConfig) {
		prefs(context).edit().putInt("chanel_config", channelConfig).apply();
	}

	/** The AudioFormat.CHANNEL_IN_* mask the recorders pass to AudioRecord. */
	public static int getMode(Context context) {
		return prefs(context).getInt("chanel_config", AudioFormat.CHANNEL_IN_MONO);
	}

	public static int getBitrate(Context context) {
		return BITRATE;
	}

	public static int getQuality(Context context) {
		return QUALITY;
	}

	/** The microphone gain as a factor: 1 in auto mode, the manual gain's decibels otherwise. */
	public static float getScale(Context context) {
		return isHandler(context) ? (float) Math.pow(10, getDbGain(context) / 20.0) : 1f;
	}

	/** No setting turns Ogg on. */
	public static boolean getIsOgg(Context context) {
		return false;
	}

	/** The folder recordings are saved in, without a trailing "/". */
	public static String getChangSavePath(Context context) {
		return prefs(context).getString("save_path", getPathDefault(context));
	}

	/** Sets the save folder; the folder left is kept as the newest of the three older folders that the list also shows. */
	public static void setChangSavePath(Context context, String path) {
		String old = getChangSavePath(context);
		if (!old.equals(path)) {
			SharedPreferences location = context.getSharedPreferences("location_recorder", Context.MODE_PRIVATE);
			location.edit().putString("path_recorder_old_3", location.getString("path_recorder_old_2", null))
					.putString("path_recorder_old_2", location.getString("path_recorder_old_1", null))
					.putString("path_recorder_old_1", old).apply();
		}
		prefs(context).edit().putString("save_path", path).apply();
		RecorderService.pathLocationTemp = path;
	}

	/** The folder on the phone's storage. */
	public static String getPathDefault(Context context) {
		return Environment.getExternalStorageDirectory() + context.getString(R.string.file_path);
	}

	/** The folder that older versions of the app saved in. */
	public static String getV9pathDefault(Context context) {
		return Environment.getExternalStorageDirectory() + context.getString(R.string.file_path_v9);
	}

	public static boolean getIsPrefix(Context context) {
		return prefs(context).getBoolean("is_prefix", false);
	}

	public static void setIsPrefix(Context context, boolean isPrefix) {
		prefs(context).edit().putBoolean("is_prefix", isPrefix).apply();
	}

	public static String getPrefixFile(Context context) {
		return prefs(context).getString("prefix_file", context.getString(R.string.prefix_default));
	}

	public static void setPrefixFile(Context context, String prefix) {
		prefs(context).edit().putString("prefix_file", prefix).apply();
	}

	public static int getCountPrefixFile(Context context) {
		return prefs(context).getInt("count_prefix_file", 0);
	}

	public static void setCountPrefixFile(Context context, int count) {
		prefs(context).edit().putInt("count_prefix_file", count).apply();
	}

	public static boolean getKeepScreenOn(Context context) {
		return prefs(context).getBoolean("keep_screen_on", false);
	}

	public static void setKeepScreenOn(Context context, boolean keepScreenOn) {
		prefs(context).edit().putBoolean("keep_screen_on", keepScreenOn).apply();
	}

	public static boolean getKeepNotification(Context context) {
		return prefs(context).getBoolean("keep_notification", true);
	}

	public static void setKeepNotification(Context context, boolean keepNotification) {
		prefs(context).edit().putBoolean("keep_notification", keepNotification).apply();
	}

	public static boolean isRepeatAll(Context context) {
		return prefs(context).getBoolean("repeat_all", false);
	}

	public static void setRepeatAll(Context context, boolean repeatAll) {
		prefs(context).edit().putBoolean("repeat_all", repeatAll).apply();
	}

	/** No setting turns it on. */
	public static boolean isRepeatOne(Context context) {
		return false;
	}

	public static boolean isAutoNext(Context context) {
		return prefs(context).getBoolean("auto_next", false);
	}

	public static void setAutoNext(Context context, boolean autoNext) {
		prefs(context).edit().putBoolean("auto_next", autoNext).apply();
	}

	/** 1 date, 2 name, 3 duration, 4 size. */
	public static int getSortType(Context context) {
		return prefs(context).getInt("sort_type", 1);
	}

	public static void setSortType(Context context, int sortType) {
		prefs(context).edit().putInt("sort_type", sortType).apply();
	}

	public static boolean getSortAscending(Context context) {
		return prefs(context).getBoolean("sort_ascending", false);
	}

	public static void setSortAscending(Context context, boolean ascending) {
		prefs(context).edit().putBoolean("sort_ascending", ascending).apply();
	}

	/**
	 * Stores nothing: the sort listeners flip the direction with setSortAscending right after this
	 * call, and a second flip here would undo it.
	 */
	public static void setSortDirection(Context context, boolean ascending) {
	}

	public static int getCountShowAdsListView(Context context) {
		return prefs(context).getInt("count_show_ads_list_view", 0);
	}

	public static void setCountShowAdsListView(Context context, int count) {
		prefs(context).edit().putInt("count_show_ads_list_view", count).apply();
	}

	/** The manual gain in decibels, 0 to 10. */
	public static int getDbGain(Context context) {
		return prefs(context).getInt("db_gain", 0);
	}

	public static void setDbGain(Context context, int dbGain) {
		prefs(context).edit().putInt("db_gain", dbGain).apply();
	}

	/** True when the gain is set by hand. */
	public static boolean isHandler(Context context) {
		return prefs(context).getBoolean("is_handler", false);
	}

	public static void setHandler(Context context, boolean handler) {
		prefs(context).edit().putBoolean("is_handler", handler).apply();
	}

	/** The rate and channels, as "44 kHz, Mono". */
	public static String showQuality(Context context) {
		int rate = kGetSampleRate(context);
		String frameRate = rate == 11025 ? "11 kHz" : rate == 16000 ? "16 kHz" : rate == 22050 ? "22 kHz" : "44 kHz";
		return frameRate + ", " + (getMode(context) == AudioFormat.CHANNEL_IN_STEREO ? "Stereo" : "Mono");
	}
}
