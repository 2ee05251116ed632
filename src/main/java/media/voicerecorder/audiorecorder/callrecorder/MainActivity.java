/*
 * Drives the main recording screen: it wires the layout, buttons, ads and broadcast receivers, and
 * starts, pauses, resumes and stops recordings. SoundRecorderPreferenceActivity.getExtension picks
 * the engine: value 1 uses WAVRecordService, any other value uses a Recorder built in
 * startRecordingInternal. Recording state lives in static RecorderService fields and in the static
 * timer and timerTask here, so it outlives one activity instance, and onCreate and onResume
 * rebuild the UI from it. Public static accessors taking a MainActivity let the helper listener,
 * receiver and runnable classes reach private fields and methods.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.misoundrecorder.Recorder;
import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.RemainingTimeCalculator;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;
import com.pelverio.android.gms.ads.AdView;
import com.pheelicks.visualizer.VisualizerView;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import media.voicerecorder.audiorecorder.callrecorder.wav.WAVRecordService;

import unnamed.WaveBarRenderer;
import unnamed.AnimationEndListener;
import unnamed.DeleteEmptyFileTask;
import unnamed.DismissClickListener;
import unnamed.DialogDismissListener3;
import unnamed.RenameClickListener2;
import unnamed.SaveClickListener;
import unnamed.UiUpdateTask;
import unnamed.LayoutListener;
import unnamed.FinishClickListener;
import unnamed.RetryClickListener;
import unnamed.ToggleClickListener;
import unnamed.SampleRateChangeListener;
import unnamed.StopRecordingReceiver;
import unnamed.ConflictRecorderReceiver;
import unnamed.ResetPathClickListener;
import unnamed.CancelClickListener;
import unnamed.ToggleViewRunnable;
import unnamed.OpenInfoClickListener;
import unnamed.BackPressRunnable;
import unnamed.TopAdListener;
import unnamed.BottomAdListener;
import unnamed.ExitPrefCheckListener;
import unnamed.ConfirmDialogClickListener;
import unnamed.CancelDialogClickListener2;
import unnamed.RecordButtonClickListener;
import unnamed.OpenListFileClickListener;
import unnamed.ViewLocationListener;
import unnamed.MainAdListener;
import unnamed.BannerAdListener2;
import unnamed.RecordingStateReceiver;
import unnamed.FilePathReceiver;
import unnamed.SettingsClickListener;
import unnamed.PauseClickListener;
import unnamed.PlayClickListener;
import unnamed.GiftClickListener;
import unnamed.AppConstants;
import unnamed.AdsHelper;
import unnamed.FeedbackMailer;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdSizes;
import unnamed.InterstitialAd;
import unnamed.PermissionHelper;

public class MainActivity extends Activity {
	/**
	 * Request code that startRecording passes to checkPermissions. onRequestPermissionsResult acts
	 * only on this code, and it starts the recording again once everything is granted.
	 */
	static final int permissionRequestAll=2369;
	/**
	 * Request code used by the permission check at the end of onCreate. onRequestPermissionsResult
	 * sends it to its default case, so this result starts nothing.
	 */
	static final int permissionRequestInfoApp=2368;
	/**
	 * Base name returned by createRecordingName for the recording being started, with no folder
	 * and no extension. It is null when no name could be made.
	 */
	private String outputPath;
	private RemainingTimeCalculator timeCalculator;
	/**
	 * startRecordingInternal replaces this with a fresh Recorder on every non-WAV start, so a
	 * reference taken earlier may point to an older instance.
	 */
	public Recorder recorder;
	/**
	 * showRenameDialog sets this to the last path segment, extension included, and getFileName
	 * reads it back.
	 */
	private String fileName;

	public ImageView playButton;
	public ImageView pauseButton;
	public ImageView startButton;
	public TextView elapsedText;
	public TextView fileSizeText;
	private AlertDialog exitDialog;
	private TextView remainingText;
	public VisualizerView visualizer;
	/**
	 * Set in startRecordingInternal and passed to UtilsFun.caculateRemain by updateRemainingSpace.
	 * It stays 0 until this instance has started a non-WAV recording.
	 */
	private int bitRate;
	/**
	 * Static so that a new activity instance, such as one created after rotation, can cancel the
	 * one-second timer an earlier instance started. startTimer replaces it; cancelTimer only
	 * cancels it.
	 */
	public static Timer timer;
	public static TimerTask timerTask;
	private Activity activity;
	/**
	 * Accessors like this one expose private state to the helper classes, which receive the
	 * activity in their constructors.
	 */
	public static Handler getHandler(MainActivity mainActivity) {
		return mainActivity.uiHandler;
	}
	public static AlertDialog getExitDialog(MainActivity mainActivity) {
		return mainActivity.exitDialog;
	}

	/**
	 * Built once when the class loads and shared by the exit banner and dialog banner in onCreate.
	 * The bottom banner and the gift ad each build their own request.
	 */
	private static final AdRequest adRequest;
	static {
		AdRequestBuilder builder = new AdRequestBuilder();
		adRequest = builder.build();
	}
	private static MediaPlayer mediaPlayer;
	private SharedPreferences sharedPrefs;
	private static AdView exitBannerAd;
	/**
	 * Name of the preferences file that holds the denied-permission marker written by
	 * onRequestPermissionsResult.
	 */
	private String prefsName = "MAIN_RECORDER_SHAERING";
	/**
	 * Key set to -1 when a permission is refused with no rationale left to show. When a start
	 * fails, startRecordingInternal checks for -1 and opens the app settings page instead of
	 * showing an alert.
	 */
	private String deniedPermissionKey = "EXTRACT_SHARING_IS_DENIED_NOT_ASK";
	private SharedPreferences.Editor prefsEditor;
	/**
	 * Assigned in onCreate to the newest instance and never cleared, so getInstance returns the
	 * latest screen even after that screen is destroyed.
	 */
	private static MainActivity instance;

	/**
	 * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
	 * one. BackPressRunnable runs 150 ms later.
	 */
	public static void runDelayed(final MainActivity mainActivity) {
		new Handler().postDelayed(new BackPressRunnable(mainActivity), 150);
	}

	public static AdView getExitBannerAd() {
		return exitBannerAd;
	}
	public static MediaPlayer getMediaPlayer() {
		return null;
	}

	private View.OnClickListener startClickListener = new RecordButtonClickListener(this);

	private View.OnClickListener fileListClickListener = new OpenListFileClickListener(this);

	private View.OnClickListener settingClickListener = new SettingsClickListener(this);

	private View.OnClickListener pauseClickListener = new PauseClickListener(this);

	private View.OnClickListener playClickListener = new PlayClickListener(this);
	private RelativeLayout pauseLayout;
	public InterstitialAd giftAd = null;
	private ImageView tabFileListButton, tabSettingButton, tabInfoButton;
	public ImageView giftButton;
	/**
	 * Set when a back press opens the feedback screen instead of closing. onResume then completes
	 * the back press when the user returns.
	 */
	private boolean backPending = false;

	/**
	 * Request code for the app details settings screen that startRecordingInternal opens after a
	 * permanent permission refusal.
	 */
	public int settingsRequestCode = 3242;
	/**
	 * createRecordingName writes each candidate it tries here, so when it returns a name this
	 * field holds that same free name.
	 */
	private String recordingBaseName;
	private String storageDirectory;
	private BroadcastReceiver recorderReceiver = new RecordingStateReceiver(this);
	private BroadcastReceiver stopReceiver = new FilePathReceiver(this);
	/**
	 * -1 means no size limit, and startRecordingInternal then skips
	 * timeCalculator.setFileSizeLimit. Any other value goes to both the recorder and the
	 * calculator.
	 */
	private long fileSizeLimit = -1;

	public static AlertDialog showAlertFor(MainActivity mainActivity,
			String title, String msg) {
		return mainActivity.showAlert(title, msg);
	}
	public static ImageView getStartButton(MainActivity mainActivity) {
		return mainActivity.startButton;
	}
	/**
	 * Removes any pending updateTask post from the UI handler.
	 */
	public static void stopUpdating(MainActivity mainActivity, int i) {
		mainActivity.scheduleUiUpdate(1);
	}
	/**
	 * Places the image at the record button and slides it toward the file list tab over one
	 * second. buttonLocation and targetLocation must already hold screen positions. Example:
	 * button at (500, 1200), target at (100, 1700) and a tab of 80 by 60 give x = 500 - 100 + 40 =
	 * 440 and y = 1200 - 1700 + 60 = -440. After negation the image moves by (-440, +440).
	 */
	public static void animateToTab(MainActivity mainActivity, final ImageView image){
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(mainActivity.buttonLocation[0] + image.getWidth()/2, mainActivity.buttonLocation[1], 0, 0);
		image.setLayoutParams(layoutParams);

		int distanceXToFileList = mainActivity.buttonLocation[0]-mainActivity.targetLocation[0]+(mainActivity.tabFileListButton.getWidth())/2;
		int distanceYToFileList = mainActivity.buttonLocation[1]-mainActivity.targetLocation[1]+(mainActivity.tabFileListButton.getHeight());
		distanceXToFileList = -distanceXToFileList;
		distanceYToFileList = -distanceYToFileList;


		image.setVisibility(View.VISIBLE);
		TranslateAnimation animation = new TranslateAnimation(0, distanceXToFileList, 0 , distanceYToFileList);
		animation.setDuration(1000);
		// With fill-after off, the view returns to its layout position when the animation ends.
		// AnimationEndListener receives the image to act on at that point.
		animation.setFillAfter(false);
		animation.setAnimationListener(new AnimationEndListener(mainActivity.context,image));
		image.startAnimation(animation);
	}
	/**
	 * Opens a rename dialog prefilled with the recording name minus its extension. OK goes to
	 * RenameClickListener2 with the folder and extension; Cancel goes to SaveClickListener. Both
	 * get the original path.
	 */
	public static void showRenameDialog(MainActivity mainActivity, String file_path, boolean hideDefaultApp) {
		final Dialog dialog = new Dialog(mainActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnDismissListener(new DialogDismissListener3(mainActivity));
		dialog.setContentView(R.layout.dialog_rename_file);
		LinearLayout llContainer = (LinearLayout) dialog.findViewById(R.id.ll_ads_container_common);
		// Moves the shared static dialogBannerAd out of any earlier container into this dialog.
		// After onDestroy the banner is null and nothing is attached.
		MainActivity.attachAdView(llContainer, dialogBannerAd);

		TextView btnOk = (TextView) dialog.findViewById(R.id.btn_ok);
		TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
		String okString = mainActivity.getResources().getString(
				android.R.string.ok);
		String cancelString = mainActivity.getResources().getString(
				android.R.string.cancel);
		btnOk.setText(okString);
		btnCancel.setText(cancelString);
		final EditText editText = (EditText) dialog
				.findViewById(R.id.edt_file_name);
		// Example: "/sdcard/Rec/talk.v2.wav" gives folder "/sdcard/Rec", fileName "talk.v2.wav",
		// ext ".wav" and edit text "talk.v2", because the splits use the last slash and the last
		// dot. The path must contain a slash and the name a dot, or substring throws.
		String path = file_path.substring(0, file_path.lastIndexOf("/"));
		mainActivity.fileName = file_path.substring(file_path.lastIndexOf("/") + 1);
		String ext = mainActivity.fileName
				.substring(mainActivity.fileName.lastIndexOf("."));
		String fileName = mainActivity.fileName.substring(0,
				mainActivity.fileName.lastIndexOf("."));
		editText.setText(fileName);
		editText.setSelection(fileName.length());
		btnOk.setOnClickListener(new RenameClickListener2(mainActivity, editText, ext,  file_path,  dialog,  path));
		btnCancel.setOnClickListener( new SaveClickListener( mainActivity,file_path,  editText, dialog));
		dialog.show();
		InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open as the dialog appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	public static boolean ensurePermissions(Activity activity, int requestCode) {
		return MainActivity.checkPermissions(activity,requestCode);
	}
	public static boolean allowBackExit(MainActivity mainActivity,boolean backAllowed) {
		// Sets the flag whatever the argument is. The next onBackPressed then closes the screen
		// directly and clears the flag.
		return mainActivity.backAllowed = true;
	}
	public static ImageView getFileListButton(MainActivity mainActivity) {
		return mainActivity.tabFileListButton;
	}
	public static void handlePermissionCode(MainActivity activity, int requestCode) {
		if (requestCode == AppConstants.REQUEST_CODE) {
		}
	}
	public static Context getContext(MainActivity mainActivity) {
		return mainActivity.context;
	}
	/**
	 * Starts a new recording only when checkPermissions reports everything granted. Otherwise it
	 * returns at once, and the permission result calls it again later. WAV mode names the file,
	 * hands it to WAVRecordService and resets the time calculator here; other modes go through
	 * startRecordingInternal. On success both paths pass through resumeRecordingInternal, and then
	 * the buttons switch to the recording state.
	 */
	public static void startRecording(MainActivity mainActivity) {
		boolean isStartSuccess = false;
		if (MainActivity.checkPermissions(mainActivity.activity, permissionRequestAll)){
			MainActivity.checkPermissions(mainActivity.activity, permissionRequestAll);
			// Empties the stored path before the new start. In WAV mode it is set again only when
			// the service instance and its record thread exist.
			RecorderService.setFilePath("");
			if (SoundRecorderPreferenceActivity.getExtension(mainActivity.context) == 1) {
				mainActivity.outputPath = mainActivity.createRecordingName();
				// createRecordingName returns null after showing its own storage dialog, or when
				// every candidate name is taken. Either way nothing more is started or shown.
				if (mainActivity.outputPath == null) {
					return;
				}
				String fileWav = SoundRecorderPreferenceActivity.getChangSavePath(mainActivity.context) + "/"+ mainActivity.outputPath;
				int channel = SoundRecorderPreferenceActivity.getMode(mainActivity.context);
				int sampleRate = SoundRecorderPreferenceActivity.kGetSampleRate(mainActivity.context);
				int bitRate = SoundRecorderPreferenceActivity.getBitrate(mainActivity.context);
				WAVRecordService.startRecording(mainActivity.context, fileWav, channel, sampleRate);
				WAVRecordService calltRecorderService = WAVRecordService.getInstance();
				// The path is copied only if the service and its thread already exist right after
				// startRecording. Otherwise RecorderService keeps the empty path set above.
				if (calltRecorderService != null && calltRecorderService.recordThread != null)
					RecorderService.setFilePath(WAVRecordService.getInstance().recordThread.filePath);

				RecorderService.count = -1;
				mainActivity.timeCalculator.reset();
				mainActivity.timeCalculator.setBitRate(bitRate, sampleRate);
				mainActivity.startTimer(); // start timer update ui
				isStartSuccess = true;
			}
			else {
				isStartSuccess = mainActivity.startRecordingInternal();
			}
			if (isStartSuccess) {
				// This also calls startTimer again. startTimer cancels the timer created above, so
				// only one timer keeps running.
				mainActivity.resumeRecordingInternal();
				mainActivity.startButton.setImageResource(R.drawable.btn_stop_recorder);
				mainActivity.pauseButton.setEnabled(true);
				mainActivity.playButton.setEnabled(false);
				mainActivity.playButton.setAlpha(0.5f);
			}
		}
	}
	/**
	 * Returns the buttons to the idle state first, then stops whichever engine the extension
	 * preference selects. The WAV branch stops the service, copies its recorded path into
	 * RecorderService and cancels the timers; other modes use stopRecorder. Both leave
	 * STATE_RECORDING at STATE_START and the waveform cleared and unpaused.
	 */
	public static void stopRecording(MainActivity mainActivity) {
		mainActivity.playButton.setEnabled(true);
		mainActivity.playButton.setAlpha(1.0f);
		mainActivity.pauseButton.setEnabled(false);
		mainActivity.pauseButton.setVisibility(View.VISIBLE);
		mainActivity.startButton.setImageResource(R.drawable.btn_start_recorder);
		String savedPath = RecorderService.getFilePath();
		/**stop wav file recording**/
		if (SoundRecorderPreferenceActivity.getExtension(mainActivity.context) == 1) {
			WAVRecordService.stopRecording(mainActivity.context);
			String pathFile = WAVRecordService.getRecordedFilePath();
			RecorderService.setFilePath(pathFile);
			// Failures while cancelling or stopping are only logged, so the UI reset after this
			// block still happens.
			try {
				if (timer != null) {
					timer.cancel();
				}
				if (mainActivity.recorder != null) {
					mainActivity.recorder.stopTimerWav();
					mainActivity.recorder.stopRecording();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else { /**stop MP3 file recording*/
			mainActivity.stopRecorder();
		}
		RecorderService.STATE_RECORDING = RecorderService.STATE_START;
		mainActivity.visualizer.clearRenderers();
		mainActivity.visualizer.paused= false;


	}
	/**
	 * Only WAV mode tells a service to pause. In other modes this changes only the shared flags,
	 * the timer and the visualizer, and posts updateTask once after updateDelay.
	 */
	public static void pauseRecording(MainActivity mainActivity) {
		if (SoundRecorderPreferenceActivity.getExtension(mainActivity.context) == 1){
			WAVRecordService.pauseRecording(mainActivity.context);
		}
		RecorderService.FLAG_ON_PAUSE_STATE = true;
		RecorderService.STATE_RECORDING = RecorderService.STATE_PAUSE;
		MainActivity.cancelTimer();
		mainActivity.visualizer.paused = true;
		mainActivity.scheduleUiUpdate(0); // update time record elapsed

	}
	public static void resumeRecording(MainActivity mainActivity) {
		mainActivity.resumeRecordingInternal();
	}
	public static void setupGiftAd(MainActivity mainActivity) {
		mainActivity.loadGiftAd();
	}
	public static AdView getBannerAd(MainActivity mainActivity) {
		return mainActivity.bannerAd;
	}
	public static void stopRecorderFor(MainActivity mainActivity) {
		mainActivity.stopRecorder();
	}
	public static void cancelTimerFor(MainActivity mainActivity) {
		cancelTimer();
	}
	public static String getFileName(MainActivity mainActivity) {
		return mainActivity.fileName;
	}
	public static ImageView getPauseButton(MainActivity mainActivity) {
		return mainActivity.pauseButton;
	}
	public static RelativeLayout getPauseLayout(MainActivity mainActivity) {
		return mainActivity.pauseLayout;
	}

	/**
	 * Delay in milliseconds that scheduleUiUpdate uses when it posts updateTask.
	 */
	private int updateDelay = 300;
	private Handler uiHandler = new Handler();
	private Runnable updateTask = new ToggleViewRunnable(this);

	private boolean backAllowed = false;
	private LinearLayout remainLayout;
	public static AdView dialogBannerAd;
	private AdView bannerAd;
	/**
	 * Screen x and y, in that order, of the record button and of the target; animateToTab reads
	 * both.
	 */
	public  int[] buttonLocation = new int[2];
	public  int[] targetLocation = new int[2];
	public Context context;

	private View.OnClickListener qualityClickListener;

	/**
	 * The quality listener is created here and the other click listeners are field initialisers,
	 * so all of them exist before onCreate wires them.
	 */
	public MainActivity() {
		qualityClickListener = new ToggleClickListener(this);
	}

	/**
	 * Sizes the bottom bar, finds views and attaches listeners, registers two global and two local
	 * receivers, and loads three banners and the gift ad. It then restores button and label state
	 * from RecorderService in case a recording is already running or paused, and finally asks for
	 * any missing permissions.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main2);

		context = this;
		activity = this;
		instance = this;
		//auto_allocate view size
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int heightScreen = displayMetrics.heightPixels;
		int widthScreen = displayMetrics.widthPixels;
		int mHeightScreen;
		// The longer display side is used as the height, so the bar keeps the same size in either
		// orientation. Example: portrait 1080 by 1920 gives padding 1080 / 9 = 120, bar height
		// 1920 / 6 = 320 and top margin 320 / 7 = 45. Landscape 1920 by 1080 keeps height 1920,
		// but padding becomes 1920 / 9 = 213.
		if (heightScreen < widthScreen) {
			mHeightScreen = widthScreen;
			UtilsFun.leftRightPadding = widthScreen / 9;
		} else {
			mHeightScreen = heightScreen;
			UtilsFun.leftRightPadding = widthScreen / 9;
		}
		UtilsFun.heightViewBottomMain = mHeightScreen / 6;
		View view_bottom_main = findViewById(R.id.view_bottom_main);
		LinearLayout.LayoutParams layoutParamsBottomMain = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, //
				UtilsFun.heightViewBottomMain);
		layoutParamsBottomMain.setMargins(0, UtilsFun.heightViewBottomMain / 7, 0, 0);
		view_bottom_main.setLayoutParams(layoutParamsBottomMain);
		//end auto_allocate view size
		pauseLayout = (RelativeLayout) findViewById(R.id.layout_pause_record);
		pauseLayout.setOnClickListener(pauseClickListener);
		pauseButton = (ImageView) findViewById(R.id.btn_pause_record);
		pauseButton.setOnClickListener(pauseClickListener);
		pauseButton.setSoundEffectsEnabled(false);
		pauseLayout.setSoundEffectsEnabled(false);
		remainLayout = (LinearLayout) findViewById(R.id.layout_remain);

		startButton = (ImageView) findViewById(R.id.btn_record_start);
		startButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLocationListener(this));
		fileSizeText = (TextView) findViewById(R.id.tv_record_file_size);
		fileSizeText.setClickable(false);
		channelText = (TextView) findViewById(R.id.tv_chanel);
		frameRateText = (TextView) findViewById(R.id.tv_frame_rate);
		frameRateText.setOnClickListener(qualityClickListener);
		updateChannelLabels();
		visualizer = (VisualizerView) findViewById(R.id.visualizerView);

		tabFileListButton = (ImageView) findViewById(R.id.tab_file_list);
		tabFileListButton.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
		animationImage = (ImageView) findViewById(R.id.image_animation);
		tabSettingButton = (ImageView) findViewById(R.id.tab_setting);
		tabInfoButton = (ImageView) findViewById(R.id.tab_info_app);
		tabInfoButton.setOnClickListener(new OpenInfoClickListener(this));

		playButton = (ImageView) findViewById(R.id.btn_play_current_record);
		startButton.setOnClickListener(startClickListener);
		tabFileListButton.setOnClickListener(fileListClickListener);
		tabSettingButton.setOnClickListener(settingClickListener);
		playButton.setOnClickListener(playClickListener);

		// A recording can outlive the activity, so the start button shows stop whenever
		// RecorderService reports one running.
		if (RecorderService.isRecording())
			startButton.setImageResource(R.drawable.btn_stop_recorder);

		IntentFilter phoneStateFilter = new IntentFilter(
				"media.voicerecorder.audiorecorder.callrecorder.broadcast");
		// These two receivers use the global registerReceiver and are removed in onDestroy. The
		// two LocalBroadcastManager receivers below are removed in both finish and onDestroy.
		this.registerReceiver(callReceiver, phoneStateFilter);
		IntentFilter mediaFilter = new IntentFilter(
				"media.voicerecorder.audiorecorder.callrecorder.broadcast.conflict");
		this.registerReceiver(conflictReceiver, mediaFilter);

		sharedPrefs = this.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);

		prefsEditor = sharedPrefs.edit();
		elapsedText = (TextView) findViewById(R.id.tv_elapse_time);
		remainingText = (TextView) findViewById(R.id.recoder_remain);

		// Base storage path that createRecordingName and startRecordingInternal later pass on to
		// UtilsFun and the time calculator.
		storageDirectory = android.os.Environment.getExternalStorageDirectory().toString();
		UtilsFun.creatFolderExtSDCard(this.context, storageDirectory);

		RecorderService.pathLocationTemp = SoundRecorderPreferenceActivity.getChangSavePath(context);
		storageInfo = getString(R.string.storage_infomation);

		timeCalculator = new RemainingTimeCalculator();

		recorder = new Recorder(this.context);
		LocalBroadcastManager.getInstance(this).registerReceiver(
				recorderReceiver,
				new IntentFilter("com.android.misoundrecorder.broadcast"));

		LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver,
				new IntentFilter(AppConstants.ACTION_FILE_PATH));

		// A failure reading free space only prints a stack trace, so the screen still builds.
		try {
			updateRemainingSpace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		giftButton = (ImageView) findViewById(R.id.ads_gift);
		if (giftButton != null)
			giftButton.setOnClickListener(new GiftClickListener(this));


		//setup on bottom ads
		LinearLayout adsLayout = (LinearLayout) findViewById(R.id.ll_ads);
		// The bottom banner starts GONE. It is added to the layout and loaded only when
		// AdsHelper.canShowAds allows.
		bannerAd = new AdView(this.context);
		bannerAd.setVisibility(View.GONE);
		if (AdsHelper.canShowAds(this, bannerAd)) {
			bannerAd.setAdListener(new BannerAdListener2(this));
			adsLayout.addView(bannerAd);
			AdRequest adRequest = new AdRequestBuilder()
			.build();
			bannerAd.loadAd(adRequest);
		}



		TopAdListener adListener = new TopAdListener(this);
		Context context = getApplicationContext();
		String adUnitId = getString(R.string.medium_banner_exit_app);

		// The exit and dialog banners are static. They are loaded now but left GONE and unattached
		// until attachAdView moves them into the exit dialog or the rename dialog.
		exitBannerAd = new com.pelverio.android.gms.ads.AdView(context);
		exitBannerAd.setAdSize(AdSizes.MEDIUM_BANNER);
		exitBannerAd.setAdUnitId(adUnitId);
		exitBannerAd.loadAd(adRequest);
		//subscribe ad listener
		if (adListener != null) {
			exitBannerAd.setAdListener(adListener);
		}
		exitBannerAd.setVisibility(View.GONE);

		loadGiftAd();

		BottomAdListener adListener1 = new BottomAdListener(this);
		Context contextDialog = getApplicationContext();
		String adUnitIdDialog = getString(R.string.banner_dialog);

		dialogBannerAd = new com.pelverio.android.gms.ads.AdView(contextDialog);
		dialogBannerAd.setAdSize(AdSizes.BANNER);
		dialogBannerAd.setAdUnitId(adUnitIdDialog);
		dialogBannerAd.loadAd(adRequest);
		//subscribe ad listener
		if (adListener1 != null) {
			dialogBannerAd.setAdListener(adListener1);
		}
		dialogBannerAd.setVisibility(View.GONE);



		// Restores the UI for a recording that survived recreation. A running recording restarts
		// the timer and waveform. A paused one shows the saved count as time and estimated size,
		// posts one UI update and freezes the waveform. Playback stays disabled while recording;
		// with no recording, pause is disabled.
		if (SoundRecorderPreferenceActivity.getExtension(this.context) == 1){
			if (RecorderService.isRecording()) {
				if(WAVRecordService.getInstance().recordThread.state.get() != 3){ // wav recording is not paused
					pauseButton.setImageResource(R.drawable.btn_pause_recorder);
					startTimer();
					visualizer.paused = false;
				} else {
					// RecorderService.count feeds both the time label and UtilsFun.getFileSize, so
					// both labels show the value reached before the pause.
					elapsedText.setText(""+AdsHelper.formatTime(RecorderService.count));
					fileSizeText.setText(""+formatFileSize(UtilsFun.getFileSize(this.context,RecorderService.count)));
					scheduleUiUpdate(0); // update time record elapsed
					visualizer.paused= true;
				}
				playButton.setEnabled(false);
			} else {
				pauseButton.setEnabled(false);
			}
		}else{
			if (RecorderService.isRecording()) {
				if (RecorderService.STATE_RECORDING != RecorderService.STATE_PAUSE) {
					pauseButton.setImageResource(R.drawable.btn_pause_recorder);
					startTimer();
					visualizer.paused = false;
				} else {
					elapsedText.setText(""+AdsHelper.formatTime(RecorderService.count));
					fileSizeText.setText(""+formatFileSize(UtilsFun.getFileSize(this.context,RecorderService.count)));
					scheduleUiUpdate(0); // update time record elapsed
					visualizer.paused= true;
				}
				playButton.setEnabled(false);
			} else {
				pauseButton.setEnabled(false);
			}
		}

		// Any exception while reading the path also disables playback.
		try {
			if (RecorderService.getFilePath().isEmpty() || RecorderService.getFilePath() == null){
				playButton.setEnabled(false);
			}
		} catch (Exception e){
			playButton.setEnabled(false);
		}
		// Uses the second request code, which onRequestPermissionsResult does not act on, so
		// granting here starts no recording.
		checkPermissions(this,permissionRequestInfoApp);
	}
	public static TextView getElapsedText(MainActivity mainActivity) {
		return mainActivity.elapsedText;
	}
	public static TextView getFileSizeText(MainActivity mainActivity) {
		return mainActivity.fileSizeText;
	}
	public static long updateRemainingSpaceFor(MainActivity mainActivity){
		return mainActivity.updateRemainingSpace();
	}
	public static String getDeniedPermissionKey(MainActivity mainActivity){
		return mainActivity.deniedPermissionKey;
	}
	public static SharedPreferences getSharedPrefs(MainActivity mainActivity) {
		return mainActivity.sharedPrefs;
	}
	public static Activity getActivity(MainActivity mainActivity) {
		return mainActivity.activity;
	}
	/**
	 * Opens the sample-rate chooser with the current rate checked. Any rate other than 11025,
	 * 16000 or 22050 checks the 44 kHz button, so 8000 also shows as 44 kHz.
	 * SampleRateChangeListener handles a new choice.
	 */
	public static void showQualityDialog(MainActivity mainActivity) {
		final Dialog dialog = new Dialog(mainActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog_choose_quality);

		RadioGroup radGroupFrameRate = (RadioGroup) dialog
				.findViewById(R.id.rad_group_frame_rate);
		int currentFrameRate = SoundRecorderPreferenceActivity
				.kGetSampleRate(mainActivity.context);

		if (currentFrameRate == 11025) {
			radGroupFrameRate.check(R.id.rad_button_frame_rate_11kHz);
		} else if (currentFrameRate == 16000) {
			radGroupFrameRate.check(R.id.rad_button_frame_rate_16kHz);
		} else if (currentFrameRate == 22050) {
			radGroupFrameRate.check(R.id.rad_button_frame_rate_22kHz);
		} else {
			radGroupFrameRate.check(R.id.rad_button_frame_rate_44kHz);
		}

		radGroupFrameRate.setOnCheckedChangeListener(new SampleRateChangeListener(mainActivity));
		dialog.show();
	}
	public static void refreshChannelLabels(MainActivity mainActivity) {
		mainActivity.updateChannelLabels();
	}
	/**
	 * Cancels without clearing the reference. startTimer builds a new Timer each time, because a
	 * cancelled Timer cannot schedule tasks again.
	 */
	public static void cancelTimer() {
		if (timer != null)
			timer.cancel();
	}
	/**
	 * Hides the gift button and loads a fresh interstitial with MainAdListener attached. Each call
	 * replaces giftAd.
	 */
	private void loadGiftAd() {
		giftButton = (ImageView) findViewById(R.id.ads_gift);
		if( giftButton!= null)
			giftButton.setVisibility(View.GONE);
		giftAd = new InterstitialAd(this);
		giftAd.setAdUnitId(getString(R.string.ads_id_full_gift_admod));
		giftAd.setAdListener(new MainAdListener(this));
		AdRequest adRequest = new AdRequestBuilder().build();
		giftAd.loadAd(adRequest);
	}
	public static ImageView getAnimationImage(MainActivity mainActivity) {
		return mainActivity.animationImage;
	}
	public static Recorder getRecorder(MainActivity mainActivity) {
		return mainActivity.recorder;
	}
	/**
	 * From API 23 (M), checks write storage, record audio and phone state. If any is missing, it
	 * requests those three plus read storage and returns false; the answer arrives in
	 * onRequestPermissionsResult with the given code. Below API 23 it always returns true.
	 */
	private static boolean checkPermissions(Activity activity, int permissionRequestCode) {
		boolean result = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int writePermission = PermissionHelper.checkSelfPermission(activity,android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int recordPermission = PermissionHelper.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
			int readPhoneState = PermissionHelper.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
			if (writePermission != PackageManager.PERMISSION_GRANTED ||
					recordPermission != PackageManager.PERMISSION_GRANTED || readPhoneState != PackageManager.PERMISSION_GRANTED){
				PermissionHelper.requestPermissions(activity,
						new String[]{
								Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.RECORD_AUDIO,
								Manifest.permission.READ_PHONE_STATE},
						permissionRequestCode);
				result = false;
			}
		}

		return result;
	}

	public static MainActivity getInstance() {
		return instance;
	}
	/**
	 * Returns whether the needed permissions are granted.
	 */
	private boolean hasPermissions(){
		// Runs the same three checks as checkPermissions but never requests anything, so no prompt
		// appears.
		boolean result = true;
		// giay phep ghi file
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int writePermission = PermissionHelper.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
			int recordPermission = PermissionHelper.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
			int readPhoneState = PermissionHelper.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
			if (writePermission != PackageManager.PERMISSION_GRANTED ||
					recordPermission != PackageManager.PERMISSION_GRANTED ||
					readPhoneState != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return result;

	}
	/**
	 * Freezes the waveform while the screen is hidden. The notification is removed only when no
	 * recording is running.
	 */
	public void onPause() {
		if (visualizer != null) {
			visualizer.paused = true;
		}
		if (!RecorderService.isRecording()) {
			// remove the recorder notification
			cancelNotification();
		}
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	protected void onStop() {
		super.onStop();
	}

	/**
	 * Receivers registered with the activity are removed here. The local broadcast receivers are
	 * removed in finish(), and here too for a screen that the system destroys without finishing.
	 */
	public void onDestroy() {
		this.unregisterReceiver(callReceiver);
		this.unregisterReceiver(conflictReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(recorderReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		if(dialogBannerAd!=null){
			dialogBannerAd.destroy();
			dialogBannerAd = null;
		}
		if (exitBannerAd != null){
			exitBannerAd.destroy();
		}
		super.onDestroy();
	}
	public void finish() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(recorderReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
		super.finish();
	}
	// truong hop back bat ung dung thoat ung dung truc tiep

	public void onBackPressed() { // when click back
		// backAllowed works once: allowBackExit sets it, and it is cleared here before the normal
		// close.
		if (backAllowed) {
			backAllowed = false;
			super.onBackPressed();
		} else {
			boolean isNeedShowSendFeedbackScreen = false;
			try {
				// The feedback screen is considered only when permissions are held. A failure
				// there is logged, and the exit path continues as if no screen was shown.
				if (hasPermissions()) {
					String title = getResources().getString(R.string.title_mail);
					isNeedShowSendFeedbackScreen = FeedbackMailer.showIfNeeded(context, 1, "feedback@mail.example", title);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// When the stored never-show flag is set, the dialog is skipped and back closes the
			// screen at once. ExitPrefCheckListener handles the checkbox.
			if (!isNeedShowSendFeedbackScreen) {
				SharedPreferences sharedPrefs2 = getSharedPreferences("EXIT_APP_PREF_call_recorder",
						context.MODE_PRIVATE);
				boolean isExitAppShown = false;
				isExitAppShown = sharedPrefs2.getBoolean("EXIT_APP_SEL_call_recorder", false);
				if (!isExitAppShown) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(R.string.msg_exit_app);
					View exitView = getLayoutInflater().inflate(R.layout.dialog_exit_app_3, null);
					LinearLayout linearLayout = (LinearLayout) exitView.findViewById(R.id.ll_ads_container_exit);
					CheckBox cbNeverShowAgain = (CheckBox) exitView.findViewById(R.id.cb_never_show_again);
					MainActivity.attachAdView(linearLayout, exitBannerAd);

					cbNeverShowAgain.setOnCheckedChangeListener(new ExitPrefCheckListener(this));
					builder.setView(exitView);
					builder.setPositiveButton(
							R.string.btn_yes,
							new ConfirmDialogClickListener(this));
					builder.setNegativeButton(
							R.string.btn_no,
							new CancelDialogClickListener2(this));
					exitDialog = builder.create();
					exitDialog.show();

				} else {
					super.onBackPressed();
				}
			} else {
				// The feedback screen opened, so the back press is completed in onResume.
				backPending = true;
			}
		}
	}

	/**
	 * A view can have only one parent, so all children of the banner's current container are
	 * removed before the banner is added here. The target is cleared and made visible first. A
	 * null banner is ignored, and any exception is swallowed, leaving the container as far as it
	 * got.
	 */
	public static void attachAdView(ViewGroup vg, AdView bannerAd) {
		if (bannerAd != null) {
			try {
				if (bannerAd.getParent() != null) {
					((ViewGroup) bannerAd.getParent()).removeAllViews();
				}
				vg.setVisibility(View.VISIBLE);
				vg.removeAllViews();
				vg.addView(bannerAd);
			} catch (Exception e) {
			}
		}
	}
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean isPermissionDenied = false;

		switch (requestCode) {
		case permissionRequestAll: {
			for (int index = 0; index < permissions.length; index++) {
				String permission = permissions[index];
				if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
					if (!shouldShowRequestPermissionRationale(permission)) {
						isPermissionDenied = true;
						prefsEditor.putInt(deniedPermissionKey, -1);
						prefsEditor.commit();
					}
				}
			}
			if (isPermissionDenied || !hasPermissions()) {
				new AlertDialog.Builder(context)
				.setTitle(getString(R.string.allow_recorder_title))
				.setMessage(getString(R.string.allow_recorder))
				.setPositiveButton(android.R.string.ok,
						new RetryClickListener(this))
				.setNegativeButton(android.R.string.no,
						new FinishClickListener(this))
				.setIcon(android.R.drawable.ic_dialog_alert).show();
			} else {
				startRecording(this);
			}
			break;
		}
		default:
			break;
		}

	}
	/**
	 * On return, the waveform resumes only if recording, and the labels reset if the last file is
	 * gone. The storage label then takes SD card or internal figures, and the keep-screen-on flag
	 * follows the preference.
	 */
	protected void onResume() {
		if (RecorderService.isRecording()) {
			if (visualizer != null) {
				visualizer.paused = false;
			}
		}

		String savedPath = RecorderService.getFilePath();
		if (SoundRecorderPreferenceActivity.getExtension(context) == 1){
			savedPath = WAVRecordService.getRecordedFilePath();
		}
		if (savedPath != null) {
			if (RecorderService.isRecording()) {
				// While recording, the existence check looks for the .temp name in place of .wav.
				savedPath = savedPath.replace(".wav", ".temp");
			}

			File file = new File(savedPath);
			boolean hasBeenModified = file.exists();
			if (!hasBeenModified) {
				playButton.setEnabled(false);
				elapsedText.setText("00:00");
				fileSizeText.setText("0 Kb");
			}
		}

		// Update UI
		if (!RecorderService.isCantCalFreeSpace) {
			remainLayout.setVisibility(View.VISIBLE);
		}
		updateChannelLabels();

		String checkTime = MainActivity.this.getResources().getString(R.string.file_path);
		String tempPathSDCard = "";
		// Cuts the length of the file_path string off the end of pathExtSDCard to get the card
		// root. A save location equal to pathExtSDCard, or containing that root, uses the SD card
		// figures.
		if (RecorderService.pathExtSDCard != null)
			tempPathSDCard = RecorderService.pathExtSDCard.substring(0,RecorderService.pathExtSDCard.length() - checkTime.length());
		String tempMemorySDCard = "";
		// check need get card_sdcard memory or not:
		if (RecorderService.pathExtSDCard != null
				&& (RecorderService.pathLocationTemp.equals(RecorderService.pathExtSDCard) || RecorderService.pathLocationTemp.contains(tempPathSDCard))) {
			tempMemorySDCard = RecorderService.storageMemorySDCard
					+ RecorderService.storageTimeSDCard;
		} else {
			tempMemorySDCard = RecorderService.storageMemory
					+ RecorderService.storageTime;
		}
		remainingText.setText(storageInfo + " "+ tempMemorySDCard);

		if (SoundRecorderPreferenceActivity.getKeepScreenOn(this))
			getWindow().addFlags(
					android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		super.onResume();

		// Completes a back press left pending when the feedback screen opened.
		if(backPending){
			super.onBackPressed();
		}

		if (bannerAd != null) {
			bannerAd.resume();
		}
	}
	/**
	 * Finds a free base name in the save folder, with no folder and no extension, after trying to
	 * create the folder. If the folder still does not exist, it shows a dialog and returns null.
	 * With a prefix it tries names from the stored counter up to 10000 and saves counter + 1;
	 * otherwise it tries the timestamp and timestamp_1 to timestamp_9. It also returns null when
	 * every candidate exists.
	 */
	private String createRecordingName() {
		String pathLocation = SoundRecorderPreferenceActivity.getChangSavePath(context);
		File location = new File(pathLocation);
		location.mkdirs();
		if (!location.exists()) {
			location.mkdirs();
			UtilsFun.creatFolderExtSDCard(this.context, storageDirectory);
		}
		final boolean canWrite = location.exists() ? true : false;
		if( canWrite == false){
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setContentView(R.layout.dialog_check_sdcard);
			final TextView btn_phone_storage = (TextView) dialog.findViewById(R.id.btn_phone_storage);
			final TextView btn_close = ((TextView) dialog.findViewById(R.id.btn_close));
			btn_phone_storage.setOnClickListener(new ResetPathClickListener( this, dialog));
			btn_close.setOnClickListener(new CancelClickListener(this,dialog));
			dialog.show();
		} else {
			String extension = ".mp3";
			if (SoundRecorderPreferenceActivity.getExtension(context) == 1)
				extension = ".wav";
			if (SoundRecorderPreferenceActivity.getIsPrefix(context)) {
				int count = SoundRecorderPreferenceActivity.getCountPrefixFile(context);
				SoundRecorderPreferenceActivity.setCountPrefixFile(context,count + 1);
				String preFix = SoundRecorderPreferenceActivity.getPrefixFile(context);
				// Example: prefix "rec", stored counter 2, and rec_2.mp3 exists. Counter 3 is
				// saved, rec_2.mp3 opens so count becomes 3, rec_3.mp3 fails to open, and "rec_3"
				// is returned. A counter of 0 tries the bare prefix "rec".
				while (count <= 10000) {
					String fileName = pathLocation + "/"+ (count > 0 ? (preFix + "_" + count + extension): (preFix + extension));
					recordingBaseName = (count > 0 ? (preFix + "_" + count): preFix);
					try {
						// Opening the file for reading is the existence test: success means the
						// name is taken, and any exception means it is free.
						RandomAccessFile f = new RandomAccessFile(new File(fileName), "r");
						f.close();
						count++;
					} catch (Exception e) {
						// no file with this name yet
						return recordingBaseName;
					}
				}
			} else {
				// Locale.US keeps ASCII digits in the name whatever the device language.
				final String fDateFormat = "yyyy_MM_dd_HH_mm_ss";
				SimpleDateFormat outFormat = new SimpleDateFormat(fDateFormat,
						Locale.US);
				// get time:
				String today = outFormat.format(new Date());
				int count = 0;
				while (count < 10) {
					String fileName = pathLocation
							+ "/"
							+ (count > 0 ? (today + "_" + count + extension)
									: (today + extension));
					recordingBaseName = (count > 0 ? (today + "_" + count)
							: today);
					try {
						RandomAccessFile f = new RandomAccessFile(new File(
								fileName), "r");
						f.close();
						count++;
					} catch (Exception e) {
						return recordingBaseName;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Stops a non-WAV recording: resets the button, removes pending updates, cancels the timer,
	 * marks STATE_STOP, zeroes the count and stops the recorder. It then warns if the recorded
	 * file is missing. All of this sits in one try, so an exception skips the remaining steps and
	 * is only logged.
	 */
	private void stopRecorder() {
		try {
			startButton.setImageResource(R.drawable.btn_start_recorder);
			scheduleUiUpdate(1);
			cancelTimer();
			RecorderService.STATE_RECORDING = RecorderService.STATE_STOP;
			RecorderService.count = 0;

			if (recorder != null) {
				recorder.stopRecording();
			}
			String filePath = RecorderService.getFilePath();
			File f = new File(filePath);
			if(!f.exists()){ //the case bug cant save file
				elapsedText.setText("00:00");
				fileSizeText.setText("0 Kb");
				try {
					f.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				MainActivity.showAlertFor(
						MainActivity.this,
						getResources().getString(R.string.title_warning),
						context.getResources().getString(R.string.error_cant_save_file_sd_card));
			} else {
				long size = f.length();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Measures free space for the current save location, updates the label and RecorderService's
	 * cached memory and time strings, and returns the free byte count. It returns 0 when space is
	 * unknown or reading failed. A failure sets the unknown state, which hides the remaining-space
	 * layout; success clears it.
	 */
	private long updateRemainingSpace() {
		long freeBytes = 0l;
		if (RecorderService.isCantCalFreeSpace) {
			showStorageUnknown();
		} else {
			String checkTime = MainActivity.this.getResources().getString(R.string.file_path);
			String tempPathSDCard = "";
			if (RecorderService.pathExtSDCard != null)
				tempPathSDCard = RecorderService.pathExtSDCard
				.substring(0,RecorderService.pathExtSDCard.length()	- checkTime.length());
			// check in case /SDcard/Recoder/ or /Internal/Recorder
			if (RecorderService.pathExtSDCard != null
					&& (RecorderService.pathLocationTemp.equals(RecorderService.pathExtSDCard) || RecorderService.pathLocationTemp.contains(tempPathSDCard))) {
				try {
					// Free space is measured on the parent folder of pathExtSDCard, meaning
					// everything before its last slash.
					freeBytes = UtilsFun
							.getAvailableExternalMemorySize(RecorderService.pathExtSDCard
									.substring(
											0,
											RecorderService.pathExtSDCard
											.lastIndexOf("/")));
					// WAV estimates do not use bitRate; other formats pass it to caculateRemain.
					if ( SoundRecorderPreferenceActivity
							.getExtension(context) == 1) {
						RecorderService.storageTimeSDCard = UtilsFun
								.caculateRemainWAV(context,	freeBytes);
					} else {
						RecorderService.storageTimeSDCard = UtilsFun
								.caculateRemain(context, freeBytes,
										bitRate);
					}
					RecorderService.storageMemorySDCard = formatFileSize(freeBytes);
					// The label is storageInfo, a space, then the memory and time strings joined
					// with no separator.
					remainingText.setText(storageInfo
							+ " " + RecorderService.storageMemorySDCard
							+ RecorderService.storageTimeSDCard);
					clearStorageUnknown();

					checkLowStorage(freeBytes);

				} catch (Exception e) {
					showStorageUnknown();
					freeBytes = 0l;
				}

			} else {
				try {
					// The value from timeRemaining is used as the free byte count for both
					// formatting and the time estimate.
					freeBytes = timeCalculator.timeRemaining();
					if (SoundRecorderPreferenceActivity
							.getExtension(context) == 1) {
						RecorderService.storageTime = UtilsFun
								.caculateRemainWAV(context,	freeBytes);
					} else {
						RecorderService.storageTime = UtilsFun
								.caculateRemain(context, freeBytes,
										bitRate);
					}

					RecorderService.storageMemory = formatFileSize(freeBytes);
					remainingText.setText(storageInfo + " "
							+ RecorderService.storageMemory
							+ RecorderService.storageTime);
					clearStorageUnknown();
					checkLowStorage(freeBytes);
				} catch (Exception e) {
					showStorageUnknown();
					e.printStackTrace();
					freeBytes = 0l;
				}

			}
		}

		return freeBytes;
	}
	/**
	 * Below 1048576 bytes (1 MiB), a running WAV recording is stopped much as in stopRecording.
	 * The start button is then disabled, a toast reports full storage, and DeleteEmptyFileTask
	 * receives the recorded path 300 ms later. Other formats, and the idle state, do nothing here.
	 */
	private void checkLowStorage(long freeBytes){

		if( freeBytes < 1048576 && SoundRecorderPreferenceActivity.getExtension(context) == 1 ){
			if(RecorderService.isRecording()){
				playButton.setEnabled(true);
				playButton.setAlpha(1.0f);
				pauseButton.setEnabled(false);
				startButton.setImageResource(R.drawable.btn_start_recorder);
				RecorderService.setRecording(false);
				WAVRecordService.stopRecording(context);
				try {
					cancelTimer();
					if (recorder != null) {
						recorder.stopTimerWav();
						recorder.stopRecording();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				String pathFile = WAVRecordService.getRecordedFilePath();
				RecorderService.setFilePath(pathFile);
				RecorderService.STATE_RECORDING = RecorderService.STATE_START;
				this.visualizer.clearRenderers();
				this.visualizer.paused = false;
				elapsedText.setText("00:00");
				startButton.setEnabled(false);
				Toast.makeText(context,
						this.getResources().getString(R.string.notification_full_memory), Toast.LENGTH_LONG).show();
				new Handler().postDelayed(new DeleteEmptyFileTask(this, pathFile), 300);
			}

		}
	}
	/**
	 * The flag lives in RecorderService, so onResume and later checks see it. INVISIBLE keeps the
	 * layout's space.
	 */
	private void showStorageUnknown() {
		RecorderService.isCantCalFreeSpace = true;
		remainLayout.setVisibility(View.INVISIBLE);
	}
	private void clearStorageUnknown() {
		RecorderService.isCantCalFreeSpace = false;
		remainLayout.setVisibility(View.VISIBLE);
	}
	/**
	 * Returns the dialog it shows so callers can keep it. DismissClickListener receives the OK
	 * click.
	 */
	public AlertDialog showAlert(String title, String msg) {
		AlertDialog alert = new AlertDialog.Builder(this).setTitle(title)
				.setMessage(msg).setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton(getString(android.R.string.ok),
						new DismissClickListener(this)).create();
		alert.show();
		return alert;

	}
	/**
	 * Shared by start and resume. It clears the paused flag, marks STATE_START, unpauses the
	 * waveform, tells the WAV service to continue in WAV mode, restarts the one-second timer and
	 * removes pending one-shot updates.
	 */
	private void resumeRecordingInternal() {
		RecorderService.FLAG_ON_PAUSE_STATE = false;
		RecorderService.STATE_RECORDING = RecorderService.STATE_START;
		visualizer.paused = false;
		if (SoundRecorderPreferenceActivity.getExtension(context) == 1) { /**continue recording wav file*/
			WAVRecordService.resumeRecording(this);
		}
		startTimer();
		scheduleUiUpdate(1); // stop update time record elapsed
		pauseButton.setVisibility(View.VISIBLE);
	}
	/**
	 * Non-WAV start. It checks free space, mounted storage and a free file name in that order;
	 * each failure shows an alert or dialog and returns false. It then builds a new Recorder from
	 * the saved preferences and starts it. On an exception it opens app settings after a permanent
	 * refusal, otherwise it shows a storage alert.
	 */
	private boolean startRecordingInternal() {
		boolean isSuccess = false;
		bitRate = SoundRecorderPreferenceActivity.getBitrate(this);
		boolean isCalCulatorSupported = true;
		try {
			// If this check throws, isCalCulatorSupported stays true and the unknown-space state
			// is shown, so recording can still go ahead.
			isCalCulatorSupported = timeCalculator.diskSpaceAvailable(context, storageDirectory, RecorderService.pathExtSDCard);
		} catch (Exception e) {
			showStorageUnknown();
			e.printStackTrace();
		}
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			String alertMsg = getResources().getString(
					R.string.insert_sd_card);
			showAlert(context.getString(R.string.title_warning), alertMsg);
		}
		else if (!isCalCulatorSupported) {

			String alertMsg = getResources().getString(
					R.string.storage_is_full);
			showAlert( context.getString(R.string.title_warning), alertMsg);
		}
		else {
			try {

				// outputPath is a base name; the Recorder receives it together with the extension
				// chosen below.
				outputPath = createRecordingName();
				if (outputPath == null) {// no usable file name or folder
					return isSuccess;
				}

				String pathLocation = SoundRecorderPreferenceActivity.getChangSavePath(context);
				//file name
				String fileName = outputPath;
				int channel = SoundRecorderPreferenceActivity.getMode(this);
				int sampleRate = SoundRecorderPreferenceActivity.kGetSampleRate(this);
				int bitRate = SoundRecorderPreferenceActivity.getBitrate(this);
				int compression = SoundRecorderPreferenceActivity.getQuality(this);
				float gain = SoundRecorderPreferenceActivity.getScale(this);
				boolean codec = SoundRecorderPreferenceActivity.getIsOgg(this);

				// Only logs which sample rates the device supports in mono and stereo; nothing
				// below uses the results.
				logSupportedSampleRates(1);
				logSupportedSampleRates(2);
				String extension = ".mp3";

				if (codec) {
					extension = ".ogg";
				}
				recorder = new Recorder(this);
				// reset
				timeCalculator.reset();
				// check storage
				timeCalculator.setBitRate(bitRate, sampleRate);
				isSuccess = recorder.startRecording(fileName, extension,
						fileSizeLimit, channel, sampleRate, bitRate,
						compression, gain, codec);

				// Sizes the calculator against the recorder's sample file only when a limit is
				// set.
				if (fileSizeLimit != -1) {
					timeCalculator.setFileSizeLimit(	recorder.sampleFile(), fileSizeLimit);
				}

				if (isSuccess) {
					RecorderService.STATE_RECORDING = RecorderService.STATE_START;
					// After a successful start, a running recording is also passed to
					// RecorderService with action_type 3.
					if (RecorderService.isRecording()) {
						Intent intent = new Intent(getApplicationContext(), RecorderService.class);
						intent.putExtra("action_type", 3);
						this.startService(intent);
					}
					mediaPlayer = null;
				}

			} catch (Exception e) {
				e.printStackTrace();
				if (sharedPrefs.getInt(deniedPermissionKey, 0) == -1) {
					Intent intent = new Intent(	android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					intent.setData(Uri.fromParts("package", getPackageName(),	null));

					this.startActivityForResult(intent, settingsRequestCode);
				} else {
					String errorWrite = context.getResources().getString(R.string.check_your_ad_card);
					showAlert(context.getString(R.string.title_warning), errorWrite);
				}
				isSuccess = false;
			}
		}
		return isSuccess;
	}
	/**
	 * Each call clears the renderers and adds one new WaveBarRenderer, so a single renderer draws
	 * the incoming bytes. The bytes are stored and a redraw forced only while the visualizer is
	 * not paused, so a paused waveform keeps its last picture.
	 */
	public final void updateVisualizer(byte[] bytes) {
		visualizer.clearRenderers();
		visualizer.clearRenderers();
		Paint paint = new Paint();
		paint.setStrokeWidth(50f);
		paint.setAntiAlias(true);
		paint.setColor(Color.RED);
		WaveBarRenderer bar = new WaveBarRenderer(this, 20, true);
		visualizer.renderers.add(bar);
		try {
			if (!visualizer.paused) {
				visualizer.bytes = bytes;
				// Invalidate force a redraw.
				visualizer.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Formats a byte count with one decimal and a binary unit. The exponent is the index of the
	 * highest set bit divided by 10. Example: 1536 has 53 leading zeros, so (63 - 53) / 10 = 1
	 * picks 'K' and 1536 / 1024 gives "1.5 KB"; 1048576 gives "1.0 MB". Values below 1024,
	 * negatives included, print as plain bytes such as "512 B".
	 */
	public static String formatFileSize(long size) {
		String hrSize;

		if (size < 1024) {
			hrSize = size + " B";
		} else {
			// exponent of 1024
			int exp = (63 - Long.numberOfLeadingZeros(size)) / 10;
			hrSize = String.format(Locale.US, "%.1f %sB", (double) size / (1L << (exp * 10)),
					" KMGTPE".charAt(exp));
		}

		return hrSize;
	}

	/**
	 * Global receivers for the two broadcast actions registered in onCreate and removed in
	 * onDestroy.
	 */
	private BroadcastReceiver callReceiver = new StopRecordingReceiver(this);
	private BroadcastReceiver conflictReceiver = new ConflictRecorderReceiver(this);

	public static Runnable getUpdateTask(MainActivity mainActivity) {
		return mainActivity.updateTask;
	}
	public static int getUpdateDelay(MainActivity mainActivity) {
		return mainActivity.updateDelay;
	}
	/**
	 * AudioRecord.getMinBufferSize returns a negative error code for unsupported combinations, so
	 * only rates with a positive buffer size are logged, under a tag such as "rate: 1".
	 */
	private static void logSupportedSampleRates(int channel) {
		int[] out = new int[] { 8000, 11025, 16000, 22050, 44100 };
		for (int i = 0; i < out.length; i++) {
			int sampleRate = out[i];
			int minInternal = (channel == 1) ? AudioRecord
					.getMinBufferSize(sampleRate,
							AudioFormat.CHANNEL_IN_MONO,
							AudioFormat.ENCODING_PCM_16BIT)
							: AudioRecord.getMinBufferSize(sampleRate,
									AudioFormat.CHANNEL_IN_STEREO,
									AudioFormat.ENCODING_PCM_16BIT);
					if (minInternal > 0) {
						Log.d("rate: " + channel, "" + sampleRate);
					}
		}
	}

	private ImageView animationImage;
	private TextView channelText;
	private TextView frameRateText;
	private String storageInfo = "";


	/**
	 * 1 removes any pending updateTask. Any other value posts it once after updateDelay ms.
	 */
	private void scheduleUiUpdate(int scheduleType) {
		if (scheduleType == 1) {
			uiHandler.removeCallbacks(updateTask);
		} else {
			uiHandler.postDelayed(updateTask, updateDelay);
		}
	}
	/**
	 * Cancels any earlier timer and task first, so at most one periodic task runs through these
	 * static fields. The new task runs at once and then every 1000 ms.
	 */
	private void startTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		timer = new Timer();
		timerTask = new UiUpdateTask(this);
		timer.scheduleAtFixedRate(timerTask, 0, 1000);
	}
	private void updateChannelLabels() {
		// Rates not matched below keep the "44 kHz" label.
		String strChanel = SoundRecorderPreferenceActivity.getMode(context) == AudioFormat.CHANNEL_IN_STEREO ? "Stereo" : "Mono";
		String strFrameRate = "44 kHz";
		int currentSampleRate = SoundRecorderPreferenceActivity.kGetSampleRate(context);

		if (currentSampleRate == 11025) {
			strFrameRate = "11 kHz";
		} else if (currentSampleRate == 16000) {
			strFrameRate = "16 kHz";
		} else if (currentSampleRate == 22050) {
			strFrameRate = "22 kHz";
		} else if (currentSampleRate == 44100) {
			strFrameRate = "44 kHz";
		}

		channelText.setText(strChanel);
		frameRateText.setText(strFrameRate);
	}

	/**
	 * Cancels the notification with this fixed id. onPause calls it only when no recording is
	 * running.
	 */
	public void cancelNotification() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancel(623432388);
	}
}
