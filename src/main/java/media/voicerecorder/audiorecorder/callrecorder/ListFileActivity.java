/*
 * Lists saved recordings and lets the user search, sort, rename, delete (one or several) and play
 * them through ServiceMediaPlayer with a mini player bar. The files come from the current save
 * folder plus up to five other folders, each dropped when it equals the save folder. onCreate
 * connects views to listener objects built with this activity; those listeners reach its private
 * state through the public static accessor methods below. FileListAdapter keeps the list and the
 * selected position in static state, which this activity and the listeners share. updateProgress
 * refreshes playback progress by reposting progressRunnable every 100 ms until stopProgressUpdates
 * runs; leaving by back or destroy resets the shared selection and releases the player.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;
import com.pelverio.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

import unnamed.RatePromptClickListener;
import unnamed.DialogCloseClickListener;
import unnamed.AdClosedListener;
import unnamed.AdLoadedListener;
import unnamed.SearchToggleClickListener;
import unnamed.CancelDialogClickListener;
import unnamed.RenameConfirmClickListener;
import unnamed.HideMenuTouchListener;
import unnamed.HideKeyboardCancelClickListener;
import unnamed.DeleteConfirmClickListener;
import unnamed.DialogDismissClickListener;
import unnamed.DialogCancelClickListener;
import unnamed.DeleteAllConfirmClickListener;
import unnamed.ListFileSearchToggleClickListener;
import unnamed.ListFileBackClickListener;
import unnamed.ListFileDeleteSelectedClickListener;
import unnamed.ListFileRewindClickListener;
import unnamed.ListFileForwardClickListener;
import unnamed.ListFilePlayPauseClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SortOrderClickListener;
import unnamed.ListFileToggleClickListener;
import unnamed.ListFileAdListener;
import unnamed.PlayRecordingClickListener;
import unnamed.PlaybackSeekBarListener;
import unnamed.RefreshListRunnable;
import unnamed.ToggleActionMenuClickListener;
import unnamed.ToggleSortOptionsClickListener;
import unnamed.ToggleSearchClickListener;
import unnamed.ToggleMultiSelectClickListener;
import unnamed.RecordingActionClickListener;
import unnamed.EditRingtoneClickListener;
import unnamed.RemoveAdsClickListener;
import unnamed.ShareRecordingClickListener;
import unnamed.DeleteRecordingClickListener;
import unnamed.SortType1ClickListener;
import unnamed.SortType2ClickListener;
import unnamed.SortType3ClickListener;
import unnamed.SortType4ClickListener;
import unnamed.SortOrderClickListener2;
import unnamed.ListFileHandler;
import unnamed.FileListAdapter;
import unnamed.FlagHolder;
import unnamed.RecordingItem;
import unnamed.FileList;
import unnamed.AdsHelper;
import unnamed.AppConstants;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.FeedbackMailer;
import unnamed.InterstitialAd;

/**
 * Suppresses the ClickableViewAccessibility lint warning for the class, which covers the touch
 * listener that onCreate sets on edtSearch.
 */
@SuppressLint("ClickableViewAccessibility")
public class ListFileActivity extends Activity {

	private ListView listViewSelect;
	private ListView listViewFile;
	public EditText edtSearch;
	private ImageView imageDeleteSearch;
	private ImageView btnSearchList;
	private LinearLayout layoutImageSort;
	private ImageView btnBack;
	public FileListAdapter adapter;
	private ImageView imageSortByDate;
	private ImageView imageSortBySize;
	private ImageView imageSortByName;
	private ImageView imageSortByDuration;
	private ImageView imageSortAscending;
	private ImageView imageSortDescending;
	/**
	 * Holds the check marks for sort types 1 to 4 in order: date, name, duration, size;
	 * showSortType reads index type - 1, and onCreate fills the array before it first calls
	 * showSortType.
	 */
	private ImageView[] sortImages = new ImageView[4];
	private LinearLayout layoutSortOption, layoutSortByName, layoutSortByDuration, layoutSortBySize, layoutSortByDate,
			layoutSortAscending, layoutSortDescending, layoutMenuOption, layoutMenuSort, layoutMenuSearch, layoutMenuDelete;
	/**
	 * Current save folder, read in onCreate; the other folders are compared against it so the same
	 * folder is not handed to the adapter twice.
	 */
	private String savePath;
	private SharedPreferences locationPrefs;
	private LinearLayout layoutBottomList;
	private TextView totalFilesText, btnCancelList, btnOkList;
	private ProgressDialog progressDialog;
	/**
	 * Written and read only through setActionInProgress and isActionInProgress, so listener
	 * objects can share it.
	 */
	private boolean actionInProgress = false;
	public InterstitialAd giftInterstitialAd = null, interstitialAd;
	public ImageView adsGiftImage;
	public AlertDialog warningDialog;
	/**
	 * Static, so sendHandlerMessage can reach it without an activity reference; each onCreate
	 * replaces it with a handler bound to the new activity.
	 */
	private static Handler handler;

	/**
	 * selectedFilePath records the selected recording by path, so clearSearch can find its index
	 * again after the list changes.
	 */
	public String pendingText, selectedFilePath;
	/**
	 * Same object as this, assigned in onCreate; the field initializers below run earlier, so they
	 * pass this directly.
	 */
	public ListFileActivity context;

	private RelativeLayout layoutSearch;
	private SeekBar seekBar;
	private TextView elapsedTimeText, durationTimeText;
	private boolean destroyed;
	private ImageView btnPlayPause, btnPrevious, btnNext;
	public LinearLayout layoutControl, layoutSlide;

	/**
	 * Built during construction, before any view exists; onCreate attaches it to btnCancelList.
	 */
	private View.OnClickListener cancelListClickListener = new SearchToggleClickListener(this);

	// true when the chosen file is the recorder's current file while it is not recording
	private boolean isRecorderFile = false;
	/**
	 * Remembered so a second tap cannot open another rename or delete dialog while one is still
	 * showing.
	 */
	private Dialog renameDialog = null, deleteDialog = null;
	public Dialog activeDialog = null;

	/**
	 * The static methods that take the activity as their first argument give listener classes
	 * access to private fields and methods; most return a field or forward to a private method
	 * unchanged.
	 */
	public static RelativeLayout getLayoutSearch(ListFileActivity activity) {
		return activity.layoutSearch;
	}

	public static SeekBar getSeekBar(ListFileActivity activity) {
		return activity.seekBar;
	}

	public static TextView getBtnOkList(ListFileActivity activity) {
		return activity.btnOkList;
	}

	/**
	 * Returns the value it just stored, so a caller can assign and use the dialog in one
	 * expression.
	 */
	public static ProgressDialog setProgressDialog(ListFileActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
		return activity.progressDialog;
	}

	public static void selectSortType(ListFileActivity activity, int type) {
		activity.showSortType(type);
	}

	public static void showWarningDialog(ListFileActivity activity, String message) {
		activity.showWarning(message);
	}

	public static boolean isActivityDestroyed(ListFileActivity activity) {
		return activity.destroyed;
	}

	public static boolean setActionInProgress(ListFileActivity activity, boolean inProgress) {
		activity.actionInProgress = inProgress;
		return activity.actionInProgress;
	}

	/**
	 * Runs when a track ends: the controls return to the play icon, progress goes to 00:00 and
	 * next is disabled; all further steps are skipped while UtilsFun.isCutFile is set.
	 */
	public static void onPlaybackCompleted(ListFileActivity activity) {
		activity.btnPlayPause.setImageResource(R.drawable.button_play_mini);
		activity.showProgress(0);
		activity.btnNext.setEnabled(false);
		if (!UtilsFun.isCutFile) {
			// With repeat-all and auto-next both on, the selection wraps around: with 5 items,
			// position 4 moves to 0, and any other position moves up by one. The new file path is
			// recorded and the file is sent to the player service.
			if (SoundRecorderPreferenceActivity.isRepeatAll(activity.context) && SoundRecorderPreferenceActivity.isAutoNext(activity.context)) {
				try {
					if (FileListAdapter.getSelectedPosition() == activity.adapter.getCount() - 1) {
						FileListAdapter.setSelectedPosition(0);
					} else {
						FileListAdapter.setSelectedPosition(FileListAdapter.getSelectedPosition() + 1);
					}
					activity.setSelectedFilePath(FileListAdapter.getSelectedPosition());
					activity.layoutControl.setVisibility(View.VISIBLE);
					ServiceMediaPlayer.sendCommand(activity.context, FileListAdapter.fileList.get(FileListAdapter.getSelectedPosition()).file.getPath(), 1, -1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// With auto-next on and repeat-all off, playback stops after the last item instead
				// of wrapping.
				if (SoundRecorderPreferenceActivity.isAutoNext(activity.context)) {
					try {
						if (FileListAdapter.getSelectedPosition() == activity.adapter.getCount() - 1) {
							// last item of the list: nothing to play next
						} else {
							FileListAdapter.setSelectedPosition(FileListAdapter.getSelectedPosition() + 1);
							activity.setSelectedFilePath(FileListAdapter.getSelectedPosition());
							activity.layoutControl.setVisibility(View.VISIBLE);
							ServiceMediaPlayer.sendCommand(activity.context, FileListAdapter.fileList.get(FileListAdapter.getSelectedPosition()).file.getPath(), 1, -1);

						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					// With repeat-all on and auto-next off, the same track resumes, and the next
					// button and pause icon are restored.
					if (SoundRecorderPreferenceActivity.isRepeatAll(activity.context)) {
						activity.btnNext.setEnabled(true);
						activity.btnPlayPause.setImageResource(R.drawable.button_pause_mini);
						ServiceMediaPlayer.resume();

					}
				}
			}
		}
	}

	public static void updateSelectedFilePath(ListFileActivity activity, int position) {
		activity.setSelectedFilePath(position);
	}

	/**
	 * Sent through LocalBroadcastManager, so only receivers registered in this app's process get
	 * the path.
	 */
	public static void sendFileBroadcast(ListFileActivity activity, String file) {
		Intent intent = new Intent(AppConstants.ACTION_FILE_PATH);
		intent.putExtra(AppConstants.filePathKey, file);
		LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
	}

	public static LinearLayout getLayoutControl(ListFileActivity activity) {
		return activity.layoutControl;
	}

	/**
	 * The activity argument is not used; the work is done by extractDuration.
	 */
	public static String getDuration(ListFileActivity activity, String path) throws IOException {
		return extractDuration(path);
	}

	/**
	 * Deletion is refused, with a warning, while the recorder is currently writing the same path;
	 * paths are compared without regard to case. A failed delete is silent, and the broadcast is
	 * sent only after a successful delete.
	 */
	public static void deleteRecordingFile(ListFileActivity activity, int position) {
		String recordingFilePath = activity.adapter.getRecording(position).file.getPath();

		File f = new File(recordingFilePath);

		String currentFilePath = RecorderService.getFilePath();
		if (RecorderService.isRecording() && recordingFilePath != null && currentFilePath != null && currentFilePath.equalsIgnoreCase(recordingFilePath)) {
			activity.showWarning(activity.getResources().getString(R.string.rename_warning_recording));
		} else {
			if (f.delete()) {
				UtilsFun.sendBroadcastFile(activity.context, recordingFilePath);
			}
		}
	}

	public static LinearLayout getLayoutSlide(ListFileActivity activity) {
		return activity.layoutSlide;
	}

	/**
	 * The labeled block lets each break skip the rest of the dialog setup while still reaching the
	 * list reload at the end. The early return for a missing file skips that reload.
	 */
	public static void showRenameDialog(ListFileActivity activity, int recordingPosition) {
		if (!activity.adapter.getRecording(recordingPosition).file.exists()) {
			return;
		}

		activity.isRecorderFile = false;
		rename: try {
			String recordingFilePath = activity.adapter.getRecording(recordingPosition).file.getPath();
			String currentFilePath = RecorderService.getFilePath();
			// If the file is the recorder's current file, it cannot be renamed during recording;
			// when recording is idle it is flagged, and the flag is passed on as saving.
			if (currentFilePath != null && recordingFilePath != null && currentFilePath.equalsIgnoreCase(recordingFilePath)) {
				if (RecorderService.isRecording()) {
					String m = activity.getResources().getString(R.string.rename_warning_recording);
					activity.showWarning(m);

					break rename;
				} else {
					activity.isRecorderFile = true;
				}
			}
			if (recordingFilePath != null) {
				final File f = new File(recordingFilePath);
				boolean saving = activity.isRecorderFile;

				((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				if (activity.renameDialog != null && activity.renameDialog.isShowing()) {
					break rename;
				}
				final Dialog d = new Dialog(activity);
				activity.renameDialog = d;
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				d.setCanceledOnTouchOutside(false);
				d.setContentView(R.layout.dialog_rename_file);
				LinearLayout lnrAdBanner = (LinearLayout) d.findViewById(R.id.ll_ads_container_common);
				MainActivity.attachAdView(lnrAdBanner, MainActivity.dialogBannerAd);

				TextView btn_ok = (TextView) d.findViewById(R.id.btn_ok);
				TextView btn_cancel = (TextView) d.findViewById(R.id.btn_cancel);
				String ok = activity.getResources().getString(android.R.string.ok);
				String cancel = activity.getResources().getString(android.R.string.cancel);
				btn_ok.setText(ok);
				btn_cancel.setText(cancel);
				final File file = new File(recordingFilePath);
				if (file.exists()) {
					final EditText edt_file_name = (EditText) d.findViewById(R.id.edt_file_name);
					// Splits the name at its last dot: "call_01.amr" gives extName ".amr" and text
					// "call_01", and the cursor is placed at 7, after the base name. A name with
					// no dot makes lastIndexOf return -1, so substring throws; the catch below
					// prints the exception and the reload still runs.
					final String rootName = file.getParent();
					final String name = file.getName();
					final String extName = name.substring(name.lastIndexOf("."));
					final String text = name.substring(0, name.lastIndexOf("."));
					edt_file_name.setText(text);
					int position = text.length();
					edt_file_name.setSelection(position);
					// The actual rename is done by RenameConfirmClickListener, which receives the
					// parent folder, the old name, the extension and the saving flag.
					btn_ok.setOnClickListener(new RenameConfirmClickListener(activity, name, edt_file_name, rootName, extName, recordingFilePath, saving, d));
					btn_cancel.setOnClickListener(new HideKeyboardCancelClickListener(activity, edt_file_name, d));
					d.show();

				}

			} else {
				String warning_delete = activity.getResources().getString(R.string.delete_file_no_file);
				activity.showWarning(warning_delete);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs right after the dialog is shown, not after confirmation; it reloads the files and
		// re-sorts them with the saved sort type.
		activity.adapter.reloadFiles();
		activity.sortFiles(SoundRecorderPreferenceActivity.getSortType(activity.context));
		activity.adapter.notifyDataSetChanged();

	}

	public static ListFileActivity getActivityContext(ListFileActivity activity) {
		return activity.context;
	}

	/**
	 * Same guards as the rename path: a missing file returns early, and the recorder's file is
	 * refused during recording. Here every exit is a plain return, and any exception shows a
	 * warning dialog.
	 */
	public static void showDeleteDialog(ListFileActivity activity, int recordingPosition) {
		activity.isRecorderFile = false;
		try {
			String recordingFilePath = activity.adapter.getRecording(recordingPosition).file.getPath();
			File f = new File(recordingFilePath);
			if (!f.exists()) {
				return;
			}
			String currentFilePath = RecorderService.getFilePath();
			if (currentFilePath != null && recordingFilePath != null && currentFilePath.equalsIgnoreCase(recordingFilePath)) {
				if (RecorderService.isRecording()) {
					String m = activity.getResources().getString(R.string.delete_warning_recording);
					activity.showWarning(m);

					return;
				} else {
					activity.isRecorderFile = true;
				}
			}
			if (recordingFilePath != null) {
				final File x = new File(recordingFilePath);

				String s1 = activity.getResources().getString(R.string.delete_file_title);
				String s2 = activity.getResources().getString(R.string.delete_file_message);
				boolean wantToDeleteRecording = activity.isRecorderFile;
				// Takes the text after the last slash: "/sdcard/Rec/a.amr" gives "a.amr"; with no
				// slash, lastIndexOf returns -1 and the whole path is kept.
				String nameFile = recordingFilePath.substring(recordingFilePath.lastIndexOf("/") + 1);
				if (activity.deleteDialog != null && activity.deleteDialog.isShowing()) {
					return;
				}
				final Dialog d = new Dialog(activity);
				activity.deleteDialog = d;
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				d.setContentView(R.layout.dialog_delete_a_file);
				TextView name_file = (TextView) d.findViewById(R.id.name_file);
				name_file.setText(nameFile);
				TextView btn_ok = (TextView) d.findViewById(R.id.btn_ok);
				TextView btn_cancel = (TextView) d.findViewById(R.id.btn_cancel);
				// DeleteConfirmClickListener does the deletion; it gets the path, the list
				// position and whether the file is the recorder's idle current file.
				btn_ok.setOnClickListener(new DeleteConfirmClickListener(activity, recordingFilePath, recordingPosition, wantToDeleteRecording, d));
				btn_cancel.setOnClickListener(new DialogDismissClickListener(activity, d));
				d.show();

			} else {
				String warning_delete = activity.getResources().getString(R.string.delete_file_no_file);
				activity.showWarning(warning_delete);
			}

		} catch (Exception e) {

			String title_warning = activity.getResources().getString(R.string.title_warning);
			String warning_delete = activity.getResources().getString(R.string.error_to_delete_file);
			UtilsFun.dialogWarning(activity.context, title_warning, warning_delete);
			e.printStackTrace();
		}

	}

	public static void updatePlayerControls(ListFileActivity activity) {
		activity.showPlayer();
	}

	/**
	 * Starts the player screen only when the file still exists. The bundle carries the whole list
	 * wrapped in FileList and the position, and the position is also stored under the kind key.
	 */
	public static void openFilePlayWithKind(ListFileActivity activity, int position) {
		File f = new File(FileListAdapter.fileList.get(position).file.getPath());
		if (f.exists()) {
			Intent intent = new Intent(activity.context, FilePlayActivity.class);
			// pass the whole list
			Bundle bundle = new Bundle();
			FileList fileList = new FileList(FileListAdapter.fileList);
			bundle.putSerializable(UtilsFun.EXTRACT_FILE_INFO, fileList);
			// position of the current item
			bundle.putInt(UtilsFun.EXTRACT_FILE_INFO_POST, position);

			bundle.putInt(UtilsFun.EXTRACT_KIND_INFO, position);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}

	}

	public static ImageView getImageDeleteSearch(ListFileActivity activity) {
		return activity.imageDeleteSearch;
	}

	public static void setProgressPosition(ListFileActivity activity, int position) {
		activity.showProgress(position);
	}

	public static ImageView getBtnSearchList(ListFileActivity activity) {
		return activity.btnSearchList;
	}

	/**
	 * Same intent as openFilePlayWithKind, but with no existence check and no kind entry.
	 */
	public static void openFilePlay(ListFileActivity activity, int position) {
		Intent intent = new Intent(activity.context, FilePlayActivity.class);
		// pass the whole list
		Bundle bundle = new Bundle();
		FileList fileList = new FileList(FileListAdapter.fileList);
		bundle.putSerializable(UtilsFun.EXTRACT_FILE_INFO, fileList);
		// position of the current item
		bundle.putInt(UtilsFun.EXTRACT_FILE_INFO_POST, position);
		intent.putExtras(bundle);
		activity.startActivity(intent);

	}

	public static LinearLayout getLayoutSortOption(ListFileActivity activity) {
		return activity.layoutSortOption;
	}

	public static EditText getEdtSearch(ListFileActivity activity) {
		return activity.edtSearch;
	}

	public static void resetSearch(ListFileActivity activity) {
		activity.clearSearch();
	}

	public static LinearLayout getLayoutMenuOption(ListFileActivity activity) {
		return activity.layoutMenuOption;
	}

	public static String getSelectedFilePath(ListFileActivity activity) {
		return activity.selectedFilePath;
	}

	/**
	 * Starts a fresh request on the existing interstitial; interstitialAd is null until onCreate
	 * has run.
	 */
	public static void reloadInterstitialAd(ListFileActivity activity) {
		AdRequest adRequest = new AdRequestBuilder().build();
		activity.interstitialAd.loadAd(adRequest);
	}

	public static void reloadGiftAd(ListFileActivity activity) {
		activity.loadGiftAd();
	}

	public static AdView getAdView(ListFileActivity activity) {
		return activity.adView;
	}

	public static TextView getBtnCancelList(ListFileActivity activity) {
		return activity.btnCancelList;
	}

	public static LinearLayout getLayoutBottomList(ListFileActivity activity) {
		return activity.layoutBottomList;
	}

	public static ListView getListViewFile(ListFileActivity activity) {
		return activity.listViewFile;
	}

	public static ListView getListViewSelect(ListFileActivity activity) {
		return activity.listViewSelect;
	}

	public static String getPendingText(ListFileActivity activity) {
		return activity.pendingText;
	}

	public static ProgressDialog getProgressDialog(ListFileActivity activity) {
		return activity.progressDialog;
	}

	public static boolean isActionInProgress(ListFileActivity activity) {
		return activity.actionInProgress;
	}

	/**
	 * Counts the selected items in the shared list for the title; for example, three checked items
	 * give the title text followed by " 3". The deletion itself is done by
	 * DeleteAllConfirmClickListener.
	 */
	public static void showDeleteMultiDialog(ListFileActivity activity) {

		final Dialog d = new Dialog(activity);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		d.setContentView(R.layout.dialog_delete_multi_file);

		TextView tv_cancel = (TextView) d.findViewById(R.id.tv_cancel);
		TextView tv_ok = (TextView) d.findViewById(R.id.tv_ok);
		TextView dialog_msg = (TextView) d.findViewById(R.id.dialog_msg);
		TextView dialog_multi_title = (TextView) d.findViewById(R.id.dialog_multi_title);
		int fileCount = 0;
		for (int i = 0; i < FileListAdapter.getFileList().size(); i++) {
			if (FileListAdapter.getFileList().get(i).selected) {
				fileCount++;
			}
		}
		dialog_multi_title.setText(activity.getString(R.string.confirm_delete_multi_file_title) + " " + fileCount);

		dialog_msg.setText(activity.getString(R.string.confirm_delete_multi_file));
		tv_cancel.setOnClickListener(new DialogCancelClickListener(activity, d));
		tv_ok.setOnClickListener(new DeleteAllConfirmClickListener(activity, d));
		d.show();

	}

	public static ImageView getBtnPlayPause(ListFileActivity activity) {
		return activity.btnPlayPause;
	}

	public static void refreshProgress(ListFileActivity activity) {
		activity.updateProgress();
	}

	/**
	 * Set near the end of onCreate, so getInstance returns null until the first activity reaches
	 * that step and afterwards returns the most recently created one.
	 */
	private static ListFileActivity instance;

	static public ListFileActivity getInstance() {
		return instance;
	}

	/**
	 * Does nothing when no activity has created the handler yet; the message carries only what,
	 * with arg1 set to -1.
	 */
	static public void sendHandlerMessage(int what, int extra) {
		if (handler != null) {
			Message msg = Message.obtain(null, what);
			msg.arg1 = -1;
			handler.sendMessage(msg);
		}
	}

	/**
	 * requestWindowFeature must come before setContentView, which the platform requires. Views are
	 * looked up before their listeners are attached, and sortImages is filled before showSortType
	 * uses it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_list_file);
		context = this;
		destroyed = false;
		handler = new ListFileHandler(this);

		listViewFile = (ListView) findViewById(R.id.listview_file);
		listViewSelect = (ListView) findViewById(R.id.listview_file_select);

		edtSearch = (EditText) findViewById(R.id.edt_seach);
		imageDeleteSearch = (ImageView) findViewById(R.id.image_delete_search);

		btnSearchList = (ImageView) findViewById(R.id.btn_search_list);
		layoutImageSort = (LinearLayout) findViewById(R.id.image_sort);

		btnBack = (ImageView) findViewById(R.id.btn_back);
		btnBack.setOnClickListener(backClickListener);

		// Indeterminate and not cancelable, so only code that dismisses it can close it; listeners
		// reach it through getProgressDialog.
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle(R.string.progress_dialog_saving);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);

		layoutBottomList = (LinearLayout) findViewById(R.id.layout_bottom_list);
		btnCancelList = (TextView) findViewById(R.id.btn_cancel_list);
		btnOkList = (TextView) findViewById(R.id.btn_ok_list);
		btnCancelList.setOnClickListener(cancelListClickListener);

		btnOkList.setOnClickListener(okListClickListener);

		seekBar = (SeekBar) findViewById(R.id.progress_seekbar);
		seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

		elapsedTimeText = (TextView) findViewById(R.id.elapse_time);
		durationTimeText = (TextView) findViewById(R.id.duration_time);
		layoutSearch = (RelativeLayout) findViewById(R.id.layout_search);
		layoutSlide = (LinearLayout) findViewById(R.id.layout_slide);

		btnDeleteTopBar = (ImageView) findViewById(R.id.btn_delete_top_bar);
		btnCutTopBar = (ImageView) findViewById(R.id.btn_cut_top_bar);
		btnShareTopBar = (ImageView) findViewById(R.id.btn_share_top_bar);

		btnRenameTopBar = (ImageView) findViewById(R.id.btn_rename_top_bar);
		btnDeleteTopBar.setOnClickListener(deleteTopBarClickListener);
		btnCutTopBar.setOnClickListener(cutTopBarClickListener);
		btnShareTopBar.setOnClickListener(shareTopBarClickListener);
		btnRenameTopBar.setOnClickListener(renameTopBarClickListener);

		layoutRemoveAds = (LinearLayout) findViewById(R.id.tv_remove_ads);
		layoutRemoveAds.setOnClickListener(removeAdsClickListener);
		layoutRemoveAds.setVisibility(View.VISIBLE);

		layoutMenuOption = (LinearLayout) findViewById(R.id.layout_menu_option);
		layoutMenuSort = (LinearLayout) findViewById(R.id.layout_menu_sort);
		layoutMenuSearch = (LinearLayout) findViewById(R.id.layout_menu_search);
		layoutMenuDelete = (LinearLayout) findViewById(R.id.layout_menu_delete);

		layoutMenuSort.setOnClickListener(menuSortClickListener);
		layoutMenuSearch.setOnClickListener(menuSearchClickListener);
		layoutMenuDelete.setOnClickListener(menuDeleteClickListener);

		layoutControl = (LinearLayout) findViewById(R.id.layout_control);
		layoutControl.setOnClickListener(controlClickListener);
		btnPrevious = (ImageView) findViewById(R.id.iv_control_pre);
		btnPrevious.setOnClickListener(previousClickListener);
		btnNext = (ImageView) findViewById(R.id.iv_control_next);
		btnNext.setOnClickListener(nextClickListener);
		btnPlayPause = (ImageView) findViewById(R.id.iv_control_play_pause);
		btnPlayPause.setOnClickListener(playPauseClickListener);

		layoutSortOption = (LinearLayout) findViewById(R.id.layout_sort_option);
		layoutSortByDate = (LinearLayout) findViewById(R.id.layout_sort_by_date);
		layoutSortByName = (LinearLayout) findViewById(R.id.layout_sort_by_name);
		layoutSortByDuration = (LinearLayout) findViewById(R.id.layout_sort_by_duration);
		layoutSortAscending = (LinearLayout) findViewById(R.id.layout_sort_ascending);
		layoutSortDescending = (LinearLayout) findViewById(R.id.layout_sort_descending);
		layoutSortBySize = (LinearLayout) findViewById(R.id.layout_sort_by_size);

		imageSortByDate = (ImageView) findViewById(R.id.image_sort_by_date);
		imageSortByName = (ImageView) findViewById(R.id.image_sort_by_name);
		imageSortByDuration = (ImageView) findViewById(R.id.image_sort_by_duration);
		imageSortBySize = (ImageView) findViewById(R.id.image_sort_by_size);

		imageSortAscending = (ImageView) findViewById(R.id.image_sort_ascending);
		imageSortDescending = (ImageView) findViewById(R.id.image_sort_descending);

		sortImages[0] = imageSortByDate;
		sortImages[1] = imageSortByName;
		sortImages[2] = imageSortByDuration;
		sortImages[3] = imageSortBySize;

		totalFilesText = (TextView) findViewById(R.id.total_files);

		showSortOrder(SoundRecorderPreferenceActivity.getSortAscending(context));

		locationPrefs = context.getSharedPreferences("location_recorder", Context.MODE_PRIVATE);

		savePath = SoundRecorderPreferenceActivity.getChangSavePath(getApplicationContext());

		String p1 = locationPrefs.getString("path_recorder_old_1", null);
		String p2 = locationPrefs.getString("path_recorder_old_2", null);
		String p3 = locationPrefs.getString("path_recorder_old_3", null);
		String pathExtSDCard = RecorderService.pathExtSDCard;
		String pathV9 = SoundRecorderPreferenceActivity.getV9pathDefault(getApplicationContext());

		// skip folders that are the same as the current save folder
		if (savePath.equals(p1))
			p1 = null;
		if (savePath.equals(p2))
			p2 = null;
		if (savePath.equals(p3))
			p3 = null;
		if (savePath.equals(pathV9))
			pathV9 = null;
		if (savePath.equals(pathExtSDCard))
			pathExtSDCard = null;

		File saveDir = new File(savePath);
		File oldDir1 = (p1 != null) ? new File(p1) : null;
		File oldDir2 = (p2 != null) ? new File(p2) : null;
		File oldDir3 = (p3 != null) ? new File(p3) : null;
		File v9Dir = (pathV9 != null) ? new File(pathV9) : null;
		File pathSD = (pathExtSDCard != null) ? new File(pathExtSDCard) : null;

		adapter = new FileListAdapter(this, saveDir, oldDir1, oldDir2, oldDir3, v9Dir, pathSD, MainActivity.getMediaPlayer());

		// Both list views share one adapter, so selection and sorting show the same data in both.
		listViewSelect.setAdapter(adapter);
		listViewFile.setAdapter(adapter);

		edtSearch.addTextChangedListener(new SearchTextWatcher(this));

		edtSearch.setOnTouchListener(new HideMenuTouchListener(this));

		imageDeleteSearch.setOnClickListener(new ListFileSearchToggleClickListener(this));

		layoutImageSort.setOnClickListener(new ToggleActionMenuClickListener(this));

		layoutSortByDate.setOnClickListener(new SortType1ClickListener(this));
		layoutSortByName.setOnClickListener(new SortType2ClickListener(this));
		// Hidden from the menu, but it still gets its listener.
		layoutSortByDuration.setVisibility(View.GONE);
		layoutSortByDuration.setOnClickListener(new SortType3ClickListener(this));
		layoutSortBySize.setOnClickListener(new SortType4ClickListener(this));
		layoutSortAscending.setOnClickListener(new SortOrderClickListener2(this));

		layoutSortDescending.setOnClickListener(new SortOrderClickListener(this));
		// Shows the count before the saved sort type is applied, since sorting does not change the
		// number of files.
		updateTotalFiles();

		showSortType(SoundRecorderPreferenceActivity.getSortType(this));

		instance = this;

		adsGiftImage = (ImageView) findViewById(R.id.ads_gift);
		if (adsGiftImage != null) {
			adsGiftImage.setOnClickListener(new ListFileToggleClickListener(this));
		}

		LinearLayout lnrAdBanner = (LinearLayout) findViewById(R.id.ll_ads_banner);
		// The banner starts hidden and is added to the layout and requested only when
		// AdsHelper.canShowAds allows it.
		adView = new AdView(context);
		adView.setVisibility(View.GONE);

		if (AdsHelper.canShowAds(this, adView)) {
			adView.setAdListener(new AdLoadedListener(this));
			lnrAdBanner.addView(adView);

			AdRequest adRequest = new AdRequestBuilder().build();
			adView.loadAd(adRequest);
		}

		loadGiftAd();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_id_full));
		AdRequest adRequest = new AdRequestBuilder().build();
		interstitialAd.loadAd(adRequest);
		// The listener is set after loadAd has already started the request.
		interstitialAd.setAdListener(new ListFileAdListener(this));

		// The prompt dialog is considered only when the feedback prompt was not shown. The stored
		// count rises by one per opening up to 3. The opening that finds it at 3 shows the dialog
		// and raises the count to 4, so the dialog appears at most once.
		if (!FeedbackMailer.showIfNeeded(this, 1, "feedback@mail.example",
				getResources().getString(R.string.title_mail))) {
			if (SoundRecorderPreferenceActivity.getCountShowAdsListView(context) == 3) {

				final Dialog d = new Dialog(this);
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				d.setContentView(R.layout.dialog_remove_ads);

				TextView ok = (TextView) d.findViewById(R.id.btn_ok);
				TextView btn_cancel = (TextView) d.findViewById(R.id.btn_cancel);
				ok.setOnClickListener(new RatePromptClickListener(this, d));
				btn_cancel.setOnClickListener(new DialogCloseClickListener(this, d));
				d.show();
				SoundRecorderPreferenceActivity.setCountShowAdsListView(context, SoundRecorderPreferenceActivity.getCountShowAdsListView(context) + 1);
			} else {
				if (SoundRecorderPreferenceActivity.getCountShowAdsListView(context) < 3) {
					SoundRecorderPreferenceActivity.setCountShowAdsListView(context, SoundRecorderPreferenceActivity.getCountShowAdsListView(context) + 1);
				}
			}
		}
	}

	/**
	 * Hides the gift icon and replaces giftInterstitialAd with a new ad on each call; reloadGiftAd
	 * calls it again later.
	 */
	private void loadGiftAd() {
		if (adsGiftImage != null) {
			adsGiftImage.setVisibility(View.GONE);
		}
		giftInterstitialAd = new InterstitialAd(this);
		giftInterstitialAd.setAdUnitId(getString(R.string.ads_id_full_gift_admod));
		giftInterstitialAd.setAdListener(new AdClosedListener(this));

		AdRequest adRequest = new AdRequestBuilder().build();
		giftInterstitialAd.loadAd(adRequest);

	}

	/**
	 * Positions outside 0 to count - 1, such as -1 after leaving the screen, leave the previous
	 * path unchanged.
	 */
	private void setSelectedFilePath(int selectedPosition) {
		if (selectedPosition >= 0 && adapter.getCount() > selectedPosition) {
			selectedFilePath = adapter.getRecording(selectedPosition).file.getPath();
		}
	}

	/**
	 * The selected path is restored from the shared position before anything else. Both menus are
	 * collapsed and the count and progress refreshed. The player bar appears only when FlagHolder
	 * reports the list as loaded.
	 */
	@Override
	protected void onResume() {
		setSelectedFilePath(FileListAdapter.getSelectedPosition());
		layoutMenuOption.setVisibility(View.GONE);
		layoutSortOption.setVisibility(View.GONE);
		updateTotalFiles();
		showProgress(ServiceMediaPlayer.getCurrentPosition());
		// After playback has finished, the saved position is replaced with 0, so the bar reads
		// 00:00.
		if (ServiceMediaPlayer.completed) {
			showProgress(0);
		}

		if (FlagHolder.isListFileLoaded()) {
			layoutSlide.setVisibility(View.VISIBLE);
			layoutControl.setVisibility(View.VISIBLE);

			// showPlayer always sets the pause icon, so the icon is switched back to play when
			// nothing is playing.
			showPlayer();

			if (!ServiceMediaPlayer.isPlaying()) {
				btnPlayPause.setImageResource(R.drawable.button_play_mini);
			}
		} else {
			layoutSlide.setVisibility(View.GONE);
			layoutControl.setVisibility(View.GONE);
		}

		// Set to true here and to false in onPause, so it follows whether this screen is in the
		// foreground.
		ServiceMediaPlayer.isVisible = true;

		if (SoundRecorderPreferenceActivity.getKeepScreenOn(this)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	private ImageView btnDeleteTopBar, btnCutTopBar, btnShareTopBar, btnRenameTopBar;
	private LinearLayout layoutRemoveAds;
	private AdView adView;

	/**
	 * Builds a new dialog on each call and keeps the newest one in warningDialog.
	 */
	private void showWarning(String message) {
		warningDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.title_warning)).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("Ok", new CancelDialogClickListener(this)).create();
		warningDialog.show();
	}

	/**
	 * Hides all four check marks and shows the one for type 1 to 4; any other value leaves all of
	 * them hidden. It then applies that sort.
	 */
	private void showSortType(int type) {
		for (int i = 0; i < 4; i++) {
			sortImages[i].setVisibility(View.INVISIBLE);
			if (type == 1) {
				sortImages[0].setVisibility(View.VISIBLE);
			} else if (type == 2) {
				sortImages[1].setVisibility(View.VISIBLE);
			} else if (type == 3) {
				sortImages[2].setVisibility(View.VISIBLE);
			} else if (type == 4) {
				sortImages[3].setVisibility(View.VISIBLE);
			}
		}
		sortFiles(type);
	}

	/**
	 * Reads the ascending flag from preferences on every call; a type outside 1 to 4 leaves the
	 * order unchanged.
	 */
	public final void sortFiles(int type) {
		if (type == 1) {
			adapter.sortByDate(SoundRecorderPreferenceActivity.getSortAscending(context));
		} else if (type == 2) {
			adapter.sortByName(SoundRecorderPreferenceActivity.getSortAscending(context));
		} else if (type == 3) {
			adapter.sortByDuration(SoundRecorderPreferenceActivity.getSortAscending(context));
		} else if (type == 4) {
			adapter.sortBySize(SoundRecorderPreferenceActivity.getSortAscending(context));
		}
	}

	/**
	 * Shows the size of the shared list in brackets, for example "[12]".
	 */
	public final void updateTotalFiles() {
		totalFilesText.setText("[" + FileListAdapter.getFileList().size() + "]");
	}

	public final void hideMenus() {
		layoutSortOption.setVisibility(View.GONE);
		layoutMenuOption.setVisibility(View.GONE);
	}

	/**
	 * Exactly one of the two order arrows is visible at a time.
	 */
	public final void showSortOrder(boolean check) {
		if (check) {
			imageSortAscending.setVisibility(View.VISIBLE);
			imageSortDescending.setVisibility(View.GONE);
		} else {
			imageSortAscending.setVisibility(View.GONE);
			imageSortDescending.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The metadata duration in milliseconds is truncated to whole seconds. For example, 3725400 ms
	 * gives 3725 s and "01:02:05", and 65000 ms gives "01:05". Missing metadata makes parseLong
	 * throw, and the empty string is returned.
	 */
	@SuppressLint("NewApi")
	private static String extractDuration(String path) throws IOException {
		long duration = 0;
		MediaMetadataRetriever retriever = null;
		String durationStr = "";
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
				retriever = new MediaMetadataRetriever();
				retriever.setDataSource(path);
				String timeStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration = Long.parseLong(timeStr) / 1000;
				long hours = duration / 3600;
				long minutes = duration / 60 % 60;
				long seconds = duration % 60;

				if (duration >= 3600)
					durationStr = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
				else
					durationStr = String.format(Locale.US, "%02d:%02d", minutes, seconds);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Release happens after the try, so the retriever is freed on both success and failure; it
		// is still null on API levels below GINGERBREAD_MR1.
		if (retriever != null) {
			retriever.release();
		}
		return durationStr;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {

			// Request code 1 returns a path in the "result" extra, which is opened in
			// FilePlayActivity; results that are not OK are ignored.
			case 1: {
				if (resultCode == RESULT_OK) {
					String pathResult = data.getStringExtra("result");
					Intent i = new Intent(this, FilePlayActivity.class);
					i.putExtra("extra_string_file_path", pathResult);
					startActivity(i);

				}
				break;

			}

			default: {
				break;
			}

		}
	}

	/**
	 * The selection is rebuilt from selectedFilePath instead of kept as an index, so the same
	 * recording stays selected when the visible list changes.
	 */
	public void clearSearch() {
		edtSearch.setText("");
		edtSearch.clearFocus();
		FileListAdapter.setSelectedPosition(FileListAdapter.indexOfPath(selectedFilePath));
		adapter.notifyDataSetChanged();
	}

	/**
	 * Calls finish directly instead of super.onBackPressed. The static loaded flag and selection
	 * are reset, and progress callbacks are stopped before the player is released.
	 */
	@Override
	public void onBackPressed() {
		FlagHolder.setListFileLoaded(false);
		FileListAdapter.setSelectedPosition(-1);
		stopProgressUpdates();
		ServiceMediaPlayer.release(context);
		finish();
	}

	/**
	 * Repeats the back-press cleanup so that any other way of leaving the screen also clears the
	 * shared static state.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		destroyed = true;
		FlagHolder.setListFileLoaded(false);
		FileListAdapter.setSelectedPosition(-1);
		stopProgressUpdates();
		ServiceMediaPlayer.release(context);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		ServiceMediaPlayer.isVisible = false;
		super.onPause();
	}

	/**
	 * The listener fields below are created during construction with this activity; onCreate
	 * attaches them to their views.
	 */
	private View.OnClickListener backClickListener = new ListFileBackClickListener(this);

	private View.OnClickListener okListClickListener = new ListFileDeleteSelectedClickListener(this);

	private View.OnClickListener previousClickListener = new ListFileRewindClickListener(this);

	private View.OnClickListener nextClickListener = new ListFileForwardClickListener(this);

	private View.OnClickListener playPauseClickListener = new ListFilePlayPauseClickListener(this);

	private View.OnClickListener controlClickListener = new PlayRecordingClickListener(this);

	private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new PlaybackSeekBarListener(this);

	/**
	 * The seek bar maximum and the progress both use milliseconds from the player. The method ends
	 * by starting the progress refresh loop.
	 */
	private void showPlayer() {
		btnNext.setEnabled(true);
		btnPrevious.setEnabled(true);
		btnPlayPause.setImageResource(R.drawable.button_pause_mini);
		seekBar.setMax(ServiceMediaPlayer.getDuration());

		durationTimeText.setText(formatTime(ServiceMediaPlayer.getDuration()));

		updateProgress();
	}

	private void showProgress(int millis) {
		elapsedTimeText.setText(formatTime(millis));
		seekBar.setProgress(millis);
	}

	/**
	 * For example, 3725400 ms gives "01:02:05" and 59999 ms gives "00:59"; the seconds are
	 * truncated, not rounded.
	 */
	private static String formatTime(long millis) {
		long totalSeconds = millis / 1000;
		long hours = totalSeconds / 3600;
		long minutes = totalSeconds / 60 % 60;
		long seconds = totalSeconds % 60;

		if (totalSeconds >= 3600)
			return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
		else
			return String.format(Locale.US, "%02d:%02d", minutes, seconds);
	}

	/**
	 * Created during construction, so it is bound to the looper of the thread that builds the
	 * activity.
	 */
	private Handler progressHandler = new Handler();

	private Runnable progressRunnable = new RefreshListRunnable(this);

	private void stopProgressUpdates() {
		progressHandler.removeCallbacks(progressRunnable);
	}

	// refreshes the elapsed time while playing and schedules the next refresh
	private void updateProgress() {
		// Updates only while playing, so a paused track keeps the position last shown.
		if (ServiceMediaPlayer.isPlaying()) {
			seekBar.setProgress(ServiceMediaPlayer.getCurrentPosition());
			long totalSeconds = ServiceMediaPlayer.getCurrentPosition() / 1000;
			long hours = totalSeconds / 3600;
			long minutes = totalSeconds / 60 % 60;
			long seconds = totalSeconds % 60;
			String formatTime;
			if (totalSeconds >= 3600)
				formatTime = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
			else
				formatTime = String.format(Locale.US, "%02d:%02d", minutes, seconds, Locale.US);
			elapsedTimeText.setText(formatTime);
		}

		// Posts again whether or not playback is running; stopProgressUpdates removes the pending
		// post.
		progressHandler.postDelayed(progressRunnable, 100);
	}

	/**
	 * The menu and top-bar listener fields below are also created during construction and attached
	 * in onCreate.
	 */
	private View.OnClickListener menuSortClickListener = new ToggleSortOptionsClickListener(this);

	private View.OnClickListener menuSearchClickListener = new ToggleSearchClickListener(this);

	private View.OnClickListener menuDeleteClickListener = new ToggleMultiSelectClickListener(this);

	private View.OnClickListener deleteTopBarClickListener = new RecordingActionClickListener(this);

	private View.OnClickListener cutTopBarClickListener = new EditRingtoneClickListener(this);

	private View.OnClickListener removeAdsClickListener = new RemoveAdsClickListener(this);

	private View.OnClickListener shareTopBarClickListener = new ShareRecordingClickListener(this);

	private View.OnClickListener renameTopBarClickListener = new DeleteRecordingClickListener(this);

}
