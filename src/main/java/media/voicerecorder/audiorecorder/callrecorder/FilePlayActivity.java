/*
 * Plays recordings through the static ServiceMediaPlayer and shows their progress, either stepping
 * through a FileList passed in the launch intent or playing one path, and offers share, rename,
 * delete and seek actions on the current file. onCreate binds the views, wires the external
 * listener classes, chooses list mode or single-file mode from the intent extras, and loads a
 * banner ad. A static handler set in onCreate lets other code post messages to the live screen,
 * and the public static accessors at the end give the listener classes reach into this class's
 * private fields and methods. Progress is polled every 100 ms through progressHandler, and
 * onPlaybackCompleted picks what plays next from the repeat and auto-next preferences. The shared
 * flag UtilsFun.isCutFile marks single or returned files, and makes completion, back and destroy
 * stop the player instead of advancing through the list.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;
import com.pelverio.android.gms.ads.AdView;

import java.io.File;
import java.util.Locale;

import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdsHelper;
import unnamed.AutoNextToggleListener;
import unnamed.BannerAdListener;
import unnamed.DeleteFileClickListener;
import unnamed.DialogDismissListener2;
import unnamed.DialogDismissListener;
import unnamed.DismissDialogClickListener;
import unnamed.FastForwardClickListener;
import unnamed.FileList;
import unnamed.FileListAdapter;
import unnamed.FilePlayBackClickListener;
import unnamed.FilePlayDetailClickListener;
import unnamed.FilePlayEditClickListener;
import unnamed.FilePlayMenuClickListener;
import unnamed.FilePlayNextClickListener;
import unnamed.FilePlayOpenClickListener;
import unnamed.FilePlaySeekBack30sClickListener;
import unnamed.FilePlaySeekBack5sClickListener;
import unnamed.FilePlaySeekBack60sClickListener;
import unnamed.FilePlaySeekBarChangeListener;
import unnamed.FilePlaySeekForward30sClickListener;
import unnamed.FilePlaySeekForward60sClickListener;
import unnamed.FlagHolder;
import unnamed.PagerPageChangeListener;
import unnamed.PlayHandler;
import unnamed.PlayPauseClickListener;
import unnamed.PlayPreviousClickListener;
import unnamed.PlayerPagerAdapter;
import unnamed.PlayerRunnable;
import unnamed.RecordingItem;
import unnamed.RenameClickListener;
import unnamed.RepeatAllToggleListener;
import unnamed.ResetPlaybackClickListener;
import unnamed.RewindClickListener;
import unnamed.ScrubStartLongClickListener;
import unnamed.ScrubStopClickListener;
import unnamed.SkipForwardClickListener;
import unnamed.ToolbarVisibilityRunnable;

public class FilePlayActivity extends FragmentActivity {
    /**
     * Root of external storage, captured once in onCreate.
     */
    public String sdcardPath;
    /**
     * Static and shared with other classes; every change of file in this class (list start, single
     * file, auto-advance, activity result) writes it before playback is requested.
     */
    public static String currentFilePath;

    /**
     * Static so that sendMessage and sendPathMessage can reach the screen without holding a
     * reference to it; null until the first onCreate, and each later onCreate replaces it with a
     * handler bound to the newest instance.
     */
    private static Handler serviceHandler;

    private FilePlayActivity activityContext;

    /**
     * Set false in onCreate and true as the first step of onDestroy, and read through
     * wasDestroyed.
     */
    private boolean destroyed;

    private LinearLayout timerLayout;
    private ImageView firstDot;
    private ImageView secondDot;
    private ImageView autoNextButton;
    private ImageView repeatButton;

    public String fileName;

    /**
     * List mode only: fileList and currentIndex come from the intent, and currentIndex is the
     * position in fileList.items of the file being played. In single-file mode fileList stays
     * null.
     */
    private RecordingItem currentFileItem;
    private FileList fileList;
    private int currentIndex;
    private PlayerPagerAdapter pagerAdapter;
    private ViewPager pager;

    /**
     * Set by showRenameDialog together with renameDialog; onPlaybackCompleted uses its window
     * token to hide the keyboard.
     */
    private EditText fileNameEdit;
    /**
     * Only showWarningMessage stores its dialog here; showWarning returns its dialog instead.
     */
    private AlertDialog warningDialog;
    private Dialog renameDialog;

    //<editor-fold desc="Play view buttons">
    private ImageView backButton;
    private ImageView splitButton;
    private ImageView detailButton;
    private ImageView uploadButton;
    private ImageView deleteButton;
    private ImageView renameButton;
    private ImageView stopButton;

    private ImageButton firstButton;
    private ImageButton lastButton;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private ImageView playPauseButton;

    private SeekBar progressSeekBar;
    private TextView durationText;
    private TextView elapseTimeText;
    private TextView titleText;

    private AdView adView;

    private RelativeLayout playPauseLayout;

    /**
     * Empty until onCreate loads timer_format_remain. formatTime and updateProgress pass it three
     * values (hours, minutes, seconds), and only for times of an hour or more.
     */
    private String remainTimeFormat = "";
    /**
     * Read and written only through isPlaybackPending and setPlaybackPending.
     */
    private boolean playbackPending = false;
    /**
     * Delay before blinkRunnable runs once updatePlayButton is called with a state other than 1.
     */
    private int blinkInterval = 300; // ms

    //</editor-fold>

    private Handler progressHandler = new Handler();
    /**
     * Posted by updateProgress and refreshDuration; stopPlayback and onDestroy remove it.
     */
    private Runnable progressRunnable = new PlayerRunnable(this);
    private Runnable blinkRunnable = new ToolbarVisibilityRunnable(this);

    /**
     * Update seek bar progression
     */
    private void updateProgress() {
        // The bar and clock move only while the player reports playing, but the repost at the end
        // happens either way.
        if (ServiceMediaPlayer.isPlaying()) {
            progressSeekBar.setProgress(ServiceMediaPlayer.getCurrentPosition());
            // Milliseconds to whole seconds, truncating: 125900 ms gives 125 s.
            long secondCount = ServiceMediaPlayer.getCurrentPosition() / 1000;
            String time;
            // Example: 3725 s gives hours 1, minutes 62 % 60 = 2 and seconds 5 for the three-value
            // format. Below an hour, 125 s gives "02:05".
            if (secondCount >= 3600) { // an hour or more
                time = String.format(Locale.US, remainTimeFormat,
                        secondCount / 3600,
                        (secondCount / 60) % 60,
                        secondCount % 60);
            } else {
                time = String.format(Locale.US, "%02d:%02d", (secondCount / 60) % 60, secondCount % 60, Locale.US);
            }
            elapseTimeText.setText(time);
        }

        // Reposted every time with no stop condition here; only stopPlayback and onDestroy take it
        // off the handler.
        progressHandler.postDelayed(progressRunnable, 100);
    }

    /**
     * Send path to start playback
     */
    public final void playPath(String path) {
        // Command 1 with a path and position -1 is the form every start of playback in this class
        // uses. seekBy sends code 5 with a null path and a position instead.
        ServiceMediaPlayer.sendCommand(activityContext, path, 1, -1);
    }

    /**
     * Posts a message with the given id and argument to this screen's handler
     */
    public static void sendMessage(int messageId, int arg1) {
        // Dropped without effect when no screen has been created yet.
        if (serviceHandler != null) {
            Message msg = Message.obtain(null, messageId);
            msg.arg1 = arg1;
            serviceHandler.sendMessage(msg);
        }
    }

    /**
     * Posts the path of the file to play to this screen's handler.
     *
     * @param msg ignored, the message id is always 30
     * @param path path of item to play
     */
    public static void sendPathMessage(int msg, String path) {
        if (serviceHandler != null) {
            // Always id 30, with the path stored under "key_path_play" in the message's data
            // bundle; the receiving handler has to read that key.
            Message msgObj = Message.obtain(null, 30);
            Bundle bundle = new Bundle();
            bundle.putString("key_path_play", path);
            msgObj.setData(bundle);
            serviceHandler.sendMessage(msgObj);
        }
    }

    /**
     * Shows the duration of the current file and starts the progress updates.
     */
    private void refreshDuration() {
        // The max is set before any progress, so a position past the old max is not clamped to it.
        // The updateProgress call then starts the 100 ms poll.
        progressSeekBar.setMax(ServiceMediaPlayer.getDuration());
        durationText.setText(this.formatTime(ServiceMediaPlayer.getDuration()));
        updateProgress();
    }

    /**
     * Updates the title, the pager and the navigation buttons for the current file
     */
    private void refreshControls() {
        titleText.setText(fileName);
        // Highlights the current row in the list adapter, a static selection shared with the list
        // screen.
        FileListAdapter.setSelectedPosition(currentIndex);
        refreshPager();

        // Skipped in single-file mode, where onCreate has already disabled both buttons.
        if (fileList != null) {
            // Example: with 3 items and index 2, last is disabled and first enabled. With a single
            // item both are disabled.
            if (currentIndex == fileList.items.size() - 1) {
                lastButton.setEnabled(false);
                lastButton.setAlpha(0.5f);
            } else {
                lastButton.setEnabled(true);
                lastButton.setAlpha(1.0f);
            }

            if (currentIndex == 0) {
                firstButton.setEnabled(false);
                firstButton.setAlpha(0.5f);
            } else {
                firstButton.setEnabled(true);
                firstButton.setAlpha(1.0f);
            }
        }
        // onPlaybackCompleted disables this button, so every refresh turns it back on.
        nextButton.setEnabled(true);

        // This only ever switches to the pause icon. The play icon is set by onPlaybackCompleted
        // and seekBy.
        if (ServiceMediaPlayer.isPlaying()) {
            playPauseButton.setImageResource(media.voicerecorder.audiorecorder.callrecorder.R.drawable.btn_pause);
        }
    }

    /**
     * Same split as updateProgress: 125000 ms gives "02:05". Minutes are taken modulo 60 only
     * because times of an hour or more go through remainTimeFormat instead.
     */
    public String formatTime(long millis) {
        String output;

        long seconds = millis / 1000;
        if (seconds >= 3600) { // an hour or more
            return String.format(Locale.US, remainTimeFormat,
                    seconds / 3600,
                    (seconds / 60) % 60,
                    seconds % 60);
        } else {
            output = String.format(Locale.US, "%02d:%02d", (seconds / 60) % 60, seconds % 60);
        }
        return output;
    }

    private View.OnClickListener renameClickListener = new FilePlayMenuClickListener(this);

    private View.OnClickListener deleteClickListener = new DeleteFileClickListener(this);

    /**
     * State 1, as passed by stopPlayback, onDestroy, onActivityResult and seekBy, cancels any
     * pending blink and leaves the button visible without changing its icon. Any other state shows
     * the pause icon and schedules blinkRunnable after blinkInterval.
     */
    private void updatePlayButton(int state) {
        if (state == 1) {
            blinkHandler.removeCallbacks(blinkRunnable);
            playPauseButton.setVisibility(View.VISIBLE);
        } else {
            playPauseButton.setImageResource(media.voicerecorder.audiorecorder.callrecorder.R.drawable.btn_pause);
            blinkHandler.postDelayed(blinkRunnable, blinkInterval);
        }
    }

    private void stopPlayback() {
        // Steps run in order: button, then service, then the poll. An exception from the service
        // stop is printed and leaves the progress poll still posted.
        try {
            updatePlayButton(1);
            ServiceMediaPlayer.stop(activityContext);
            progressHandler.removeCallbacks(progressRunnable);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before the teardown below, so the flag already reads true while it runs.
        destroyed = true;

        try {
            updatePlayButton(1);
            progressHandler.removeCallbacks(progressRunnable);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Only single or returned files stop the player here. List playback is not stopped when
        // the screen is destroyed.
        if (UtilsFun.isCutFile) {
            ServiceMediaPlayer.stop(activityContext);
        }

        // The ad view is released before the framework teardown in super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        // Reloads the duration and restarts the progress poll each time the screen comes back.
        refreshDuration();

        // If the player finished while the screen was away, the pager, list selection and clock
        // are reset to the start.
        if (ServiceMediaPlayer.completed) {
            refreshPagerReset();
            updateProgressDisplay(0);
        }

        // The preference is read on every resume, so a change made in the preferences screen
        // applies on return.
        if (SoundRecorderPreferenceActivity.getKeepScreenOn(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        super.onResume();

        // The ad resumes after the activity does; onPause pauses it before the activity pauses.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled, and the returned intent must then carry a
        // "result" path.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            firstDot.setVisibility(View.GONE);
            secondDot.setVisibility(View.GONE);
            updatePlayButton(1);
            String result = data.getStringExtra("result");
            currentFilePath = result;
            // Everything after the last '/': "/sdcard/rec/a.mp3" gives "a.mp3".
            fileName = result.substring(result.lastIndexOf("/") + 1, result.length());
            // Marks the returned file so that completion does not advance through the list and
            // leaving the screen stops it.
            UtilsFun.isCutFile = true;
            playPath(currentFilePath);
        }
    }

    //<editor-fold desc="Button handlers">

    private View.OnClickListener stopClickListener = new ResetPlaybackClickListener(this);
    private View.OnClickListener repeatClickListener = new RepeatAllToggleListener(this);
    private View.OnClickListener autoNextClickListener = new AutoNextToggleListener(this);
    //</editor-fold>

    private Handler blinkHandler = new Handler();

    /**
     * Shows or hides the timer layout; the ads layout takes the opposite state
     */
    private void setTimerVisible(boolean check) {

        // Looked up on each call, and null-checked because the current layout may not contain this
        // view.
        LinearLayout linearLayout = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.layout_ads);

        if (check) {
            timerLayout.setVisibility(View.VISIBLE);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }

        } else {
            timerLayout.setVisibility(View.GONE);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private View.OnClickListener playPauseClickListener = new PlayPauseClickListener(this);

    private int pageIndex = 0;

    private View.OnClickListener prevClickListener = new RewindClickListener(this);
    private View.OnClickListener nextClickListener = new FastForwardClickListener(this);
    private View.OnLongClickListener seekLongClickListener = new ScrubStartLongClickListener(this);

    private void setupPager(int check) {

        // Each call builds a new adapter carrying the mode: 2 for list playback and 1 for a single
        // file. This replaces any earlier adapter.
        pagerAdapter = new PlayerPagerAdapter(getSupportFragmentManager());
        pagerAdapter.mode = check;
        pager = (ViewPager) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.pager);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new PagerPageChangeListener(this));
    }

    private void refreshPager() {
        // Setting the same adapter again rebuilds the pages with the current file's data; the page
        // the user was on is then restored from pageIndex.
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(pageIndex);
    }

    private void refreshPagerReset() {
        // Same rebuild as refreshPager, but it first clears the list highlight with -1.
        FileListAdapter.setSelectedPosition(-1);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(pageIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call stays first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_k_player);

        activityContext = this;
        destroyed = false;
        // Replaces the static handler, so messages from now on reach this instance.
        serviceHandler = new PlayHandler(this);
        timerLayout = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_change_timer);
        firstDot = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ic_dot_first);
        secondDot = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ic_dot_second);
        autoNextButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.btn_auto_next);
        autoNextButton.setOnClickListener(autoNextClickListener);
        repeatButton = (ImageView) findViewById(R.id.btn_repeat);
        repeatButton.setOnClickListener(repeatClickListener);

        stopButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.btn_stop);
        stopButton.setOnClickListener(stopClickListener);

        // Only the enabled icons are set here; otherwise the layout's default icons remain.
        if (SoundRecorderPreferenceActivity.isAutoNext(activityContext)) {
            autoNextButton.setImageResource(media.voicerecorder.audiorecorder.callrecorder.R.drawable.ic_auto_next_ena);
        }

        // Repeat-all takes precedence over repeat-one when both preferences are set.
        if (SoundRecorderPreferenceActivity.isRepeatAll(activityContext)) {

            repeatButton.setImageResource(media.voicerecorder.audiorecorder.callrecorder.R.drawable.ic_repeat_all);

        } else if (SoundRecorderPreferenceActivity.isRepeatOne(activityContext)) {
            repeatButton.setImageResource(R.drawable.ic_repeat_one);
        }

        playPauseButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.btn_play_pause);
        playPauseLayout = (RelativeLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_play_pause);
        playPauseLayout.setOnClickListener(playPauseClickListener);
        playPauseButton.setOnClickListener(playPauseClickListener);

        lastButton = (ImageButton) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.btn_last);
        firstButton = (ImageButton) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.btn_first);
        prevButton = (ImageButton) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.btn_prev);
        nextButton = (ImageButton) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.btn_next);
        prevButton.setOnClickListener(prevClickListener);
        nextButton.setOnClickListener(nextClickListener);
        // Both seek buttons share one long-click listener.
        prevButton.setOnLongClickListener(seekLongClickListener);
        nextButton.setOnLongClickListener(seekLongClickListener);

        ImageView imgClose = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.iv_close);
        imgClose.setOnClickListener(new ScrubStopClickListener(this));

        LinearLayout lnLayoutForw5 = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_forw_5);
        LinearLayout lnLayoutForw30 = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_forw_30);
        LinearLayout lnLayoutForw60 = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_forw_60);
        LinearLayout lnLayoutBackw5 = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_backw_5);
        LinearLayout lnLayoutBackw30 = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_backw_30);
        LinearLayout lnLayoutBackw60 = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ln_backw_60);

        lnLayoutForw5.setOnClickListener(new SkipForwardClickListener(this));
        lnLayoutForw30.setOnClickListener(new FilePlaySeekForward30sClickListener(this));
        lnLayoutForw60.setOnClickListener(new FilePlaySeekForward60sClickListener(this));

        lnLayoutBackw5.setOnClickListener(new FilePlaySeekBack5sClickListener(this));
        lnLayoutBackw30.setOnClickListener(new FilePlaySeekBack30sClickListener(this));
        lnLayoutBackw60.setOnClickListener(new FilePlaySeekBack60sClickListener(this));

        progressSeekBar = (SeekBar) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.progress_seekbar);
        elapseTimeText = (TextView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.elapse_time);
        durationText = (TextView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.duration_time);
        titleText = (TextView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.tv_title);

        backButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.image_back);
        splitButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.image_split);
        detailButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.image_detail);
        deleteButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.image_delete);
        renameButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.image_rename);
        uploadButton = (ImageView) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.image_upload);

        // Must be loaded before the list branch below, which formats times through
        // refreshDuration.
        remainTimeFormat = getString(media.voicerecorder.audiorecorder.callrecorder.R.string.timer_format_remain);

        firstButton.setOnClickListener(new PlayPreviousClickListener(this));
        lastButton.setOnClickListener(new FilePlayNextClickListener(this));
        progressSeekBar.setOnSeekBarChangeListener(new FilePlaySeekBarChangeListener(this));

        backButton.setOnClickListener(new FilePlayBackClickListener(this));

        uploadButton.setOnClickListener(new FilePlayOpenClickListener(this));
        splitButton.setOnClickListener(new FilePlayEditClickListener(this));
        detailButton.setOnClickListener(new FilePlayDetailClickListener(this));
        deleteButton.setOnClickListener(deleteClickListener);
        renameButton.setOnClickListener(renameClickListener);

        sdcardPath = Environment.getExternalStorageDirectory().toString();

        boolean hasString = this.getIntent().hasExtra("extra_string_file_path");

        // Both extras are checked, and list mode wins when both are present. getExtras must be
        // non-null here.
        boolean hasArray  = ((FileList) getIntent().getExtras().getSerializable(UtilsFun.EXTRACT_FILE_INFO))
                != null;

        if (hasArray) {

            try {
                // The pager has to exist before refreshControls, which reassigns its adapter.
                setupPager(2);

                fileList = (FileList) this.getIntent().getExtras().getSerializable(UtilsFun.EXTRACT_FILE_INFO);
                // The start index defaults to 0 when the position extra is missing.
                currentIndex = this.getIntent().getExtras().getInt(UtilsFun.EXTRACT_FILE_INFO_POST, 0);
                currentFileItem = fileList.items.get(currentIndex);
                fileName = fileList.items.get(currentIndex).file.getName();
                currentFilePath = currentFileItem.file.getAbsolutePath();
                // List playback clears the flag so that completion may advance through the list.
                UtilsFun.isCutFile = false;

                // When EXTRACT_KIND_INFO is present, the selected file starts playing fresh.
                // Without it, the screen attaches to whatever the player is already doing and only
                // redraws from its duration and position.
                if (this.getIntent().hasExtra(UtilsFun.EXTRACT_KIND_INFO)) {
                    ServiceMediaPlayer.sendCommand(activityContext,
                            currentFilePath, 1, -1);
                } else {
                    refreshControls();
                    refreshDuration();
                    updateProgressDisplay(ServiceMediaPlayer.getCurrentPosition());
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (hasString) {
            try {
                // Single-file mode: there is no list to page through or step in, so the dots and
                // first/last buttons are turned off.
                firstDot.setVisibility(View.GONE);
                secondDot.setVisibility(View.GONE);
                setupPager(1);
                lastButton.setEnabled(false);
                firstButton.setEnabled(false);
                lastButton.setAlpha(0.5f);
                firstButton.setAlpha(0.5f);

                currentFilePath = getIntent().getExtras().getString("extra_string_file_path");
                File file = new File(currentFilePath);
                // A path that no longer exists closes the screen at once.
                if (file.exists()) {
                    fileName = file.getName();
                    fileName = currentFilePath.substring(currentFilePath.lastIndexOf("/") + 1,
                            currentFilePath.length());
                    // Repeat and auto-next are disabled because onPlaybackCompleted returns early
                    // for files with isCutFile set.
                    repeatButton.setEnabled(false);
                    autoNextButton.setEnabled(false);

                    repeatButton.setAlpha(0.5f);
                    autoNextButton.setAlpha(0.5f);
                    repeatButton.setImageResource(media.voicerecorder.audiorecorder.callrecorder.R.drawable.ic_repeat_dis);
                    autoNextButton.setImageResource(media.voicerecorder.audiorecorder.callrecorder.R.drawable.ic_auto_next_dis);
                    UtilsFun.isCutFile = true;
                    ServiceMediaPlayer.sendCommand(activityContext,
                            currentFilePath, 1, -1);
                } else {
                    finish();
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        LinearLayout lnAds         = (LinearLayout) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.ll_ads);
        // The banner starts hidden. It is attached and loaded only when AdsHelper.canShowAds
        // allows it.
        this.adView = new com.pelverio.android.gms.ads.AdView(this.activityContext);
        this.adView.setVisibility(View.GONE);
        if (AdsHelper.canShowAds(this, this.adView)) {
            this.adView.setAdListener(new BannerAdListener(this));
            lnAds.addView(this.adView);
            AdRequest request = new AdRequestBuilder().build();
            this.adView.loadAd(request);
        }
    }

    /**
     * Updates only the clock and bar; it sends nothing to the player.
     */
    private void updateProgressDisplay(int position) {
        elapseTimeText.setText(this.formatTime(position));
        progressSeekBar.setProgress(position);
    }

    /**
     * Resets the player once playback has ended, then moves on according to the
     * repeat and auto-next settings
     */
    public static void onPlaybackCompleted(FilePlayActivity activity) {
        // The reset steps below run on every completion, before any check of preferences.
        activity.nextButton.setEnabled(false);
        activity.playPauseButton.setImageResource(media.voicerecorder.audiorecorder.callrecorder.R.drawable.btn_play);
        activity.setTimerVisible(false);
        activity.updateProgressDisplay(0);
        activity.refreshPagerReset();

        // Single or returned files stop here. This also keeps the list steps below from touching
        // fileList, which is null in single-file mode.
        if (UtilsFun.isCutFile) {
            return;
        }

        // The keyboard is hidden through the edit field's window token, taken while the dialog is
        // still showing, and the dialog is dismissed after that.
        if (activity.renameDialog != null && activity.renameDialog.isShowing()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.fileNameEdit.getWindowToken(), 0);
            activity.renameDialog.dismiss();
        }

        // Repeat-all plus auto-next advances and wraps around. Example: with 3 items, index 2 goes
        // to 0 and index 1 goes to 2.
        if (SoundRecorderPreferenceActivity.isRepeatAll(activity.activityContext) && SoundRecorderPreferenceActivity.isAutoNext(activity.activityContext)) {
            try {
                if (activity.currentIndex == activity.fileList.items.size() - 1) {
                    activity.currentIndex = 0;
                    // The old playback and progress poll are stopped before fileName and the
                    // shared path are switched and the next file starts.
                    activity.stopPlayback();
                    activity.fileName = activity.fileList.items.get(activity.currentIndex).file.getName();
                    currentFilePath = activity.fileList.items.get(activity.currentIndex).file.getAbsolutePath();
                    activity.playPath(currentFilePath);
                } else {
                    activity.currentIndex++;
                    activity.stopPlayback();
                    activity.fileName = activity.fileList.items.get(activity.currentIndex).file.getName();
                    currentFilePath = activity.fileList.items.get(activity.currentIndex).file.getAbsolutePath();
                    activity.playPath(currentFilePath);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else if (SoundRecorderPreferenceActivity.isAutoNext(activity.activityContext)) {
            try {
                if (activity.currentIndex != activity.fileList.items.size() - 1) {
                    activity.currentIndex++;
                    activity.stopPlayback();
                    activity.fileName = activity.fileList.items.get(activity.currentIndex).file.getName();
                    currentFilePath = activity.fileList.items.get(activity.currentIndex).file.getAbsolutePath();
                    activity.playPath(currentFilePath);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else if (SoundRecorderPreferenceActivity.isRepeatAll(activity.activityContext)) {
            activity.playPath(currentFilePath);
        }
    }

    public static void shareFile(FilePlayActivity activity, String filePath) {
        FilePlayActivity fileController = activity;
        // A failure while starting the chooser is only printed by the inner handler. The outer
        // handler shows the error_to_send_file warning for anything else that throws.
        try {
            if (filePath != null) {
                File checkFile = new File(filePath);
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    // The recipient list holds one empty address, and the file goes as a stream of
                    // type audio/mpeg through a system chooser.
                    shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                    shareIntent.setType("audio/mpeg");
                    fileController.startActivity(Intent.createChooser(shareIntent,
                            fileController.getResources().getString(R.string.common_share)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                fileController.showWarning(fileController.getResources().getString(media.voicerecorder.audiorecorder.callrecorder.R.string.title_warning),
                        fileController.getResources().getString(media.voicerecorder.audiorecorder.callrecorder.R.string.delete_file_no_file));
            }
        } catch (Exception exception) {
            fileController.showWarning(fileController.getResources().getString(media.voicerecorder.audiorecorder.callrecorder.R.string.title_warning),
                    fileController.getResources().getString(media.voicerecorder.audiorecorder.callrecorder.R.string.error_to_send_file));
            exception.printStackTrace();
        }
    }

    public static void showRenameDialog(FilePlayActivity activity, String path) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, 0);
        activity.renameDialog = new Dialog(activity);
        activity.renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog does not close it; only the OK and Cancel buttons act on it.
        activity.renameDialog.setCanceledOnTouchOutside(false);
        activity.renameDialog.setContentView(R.layout.dialog_rename_file);

        TextView txtOK     = (TextView) activity.renameDialog.findViewById(R.id.btn_ok);
        TextView txtCancel = (TextView) activity.renameDialog.findViewById(R.id.btn_cancel);
        activity.fileNameEdit = (EditText) activity.renameDialog.findViewById(R.id.edt_file_name);
        File    f        = new File(path);
        // If the file is missing, the dialog and edit field are still created but never shown.
        if (f.exists()) {
            String directory = f.getParent();
            String filename  = f.getName();
            // Split at the last dot: "memo.2.amr" gives base "memo.2" and extension ".amr". The
            // name must contain a dot, because lastIndexOf returns -1 otherwise and substring(-1)
            // throws.
            String extension = filename.substring(filename.lastIndexOf("."));
            String baseName  = filename.substring(0, filename.lastIndexOf("."));
            activity.fileNameEdit.setText(baseName);
            activity.fileNameEdit.setSelection(baseName.length());
            // The listener gets the original name, folder, extension and full path, so it can
            // build the new path from the edited base name.
            txtOK.setOnClickListener(new RenameClickListener(activity, filename, directory, extension, path));
            txtCancel.setOnClickListener(new DismissDialogClickListener(activity));
            activity.renameDialog.show();
        }
    }

    public static void showWarningMessage(FilePlayActivity activity, String message) {
        // Stored in warningDialog so that its dismiss listener can reach it through
        // getWarningDialog. The button label is the literal "Ok".
        activity.warningDialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(media.voicerecorder.audiorecorder.callrecorder.R.string.title_warning))
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Ok", new DialogDismissListener(activity))
                .create();
        activity.warningDialog.show();
    }

    /**
     * Shows a warning dialog with the given title and message
     */
    private AlertDialog showWarning(String title, String message) {
        // Not stored on the activity; the dismiss listener gets the activity, and the caller gets
        // the dialog as the return value.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(getString(android.R.string.ok), new DialogDismissListener2(this))
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Moves playback by the given amount, kept within the bounds of the file
     */
    public static void seekBy(FilePlayActivity activity, int millis, boolean forward) {
        try {
            // Positions are in milliseconds and are read from the player at the moment of the
            // seek.
            if (forward) {
                int duration = ServiceMediaPlayer.getDuration();
                int position = ServiceMediaPlayer.getCurrentPosition();
                // Clamped at the end. Example: duration 60000, position 50000 and millis 30000
                // give 80000, so the seek goes to 60000 and the button shows play. Landing exactly
                // on the duration takes the other branch.
                if (position + millis > duration) {
                    ServiceMediaPlayer.sendCommand(activity.activityContext, null, 5, duration);
                    activity.updateProgressDisplay(duration);
                    activity.playPauseButton.setImageResource(media.voicerecorder.audiorecorder.callrecorder.R.drawable.btn_play);
                    activity.updatePlayButton(1);
                } else {
                    ServiceMediaPlayer.sendCommand(activity.activityContext, null, 5, position + millis);
                    activity.updateProgressDisplay(position + millis);
                }
            } else {
                int position = ServiceMediaPlayer.getCurrentPosition();
                // Clamped at zero. Example: position 3000 and millis 5000 give -2000, so the seek
                // goes to 0.
                if (position - millis < 0) {
                    ServiceMediaPlayer.sendCommand(activity.activityContext, null, 5, 0);
                    activity.updateProgressDisplay(0);
                } else {
                    ServiceMediaPlayer.sendCommand(activity.activityContext, null, 5, position - millis);
                    activity.updateProgressDisplay(position - millis);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // An open timer panel takes the back press for itself and the screen stays open.
        if (timerLayout.isShown()) {
            setTimerVisible(false);
            return;
        }

        FilePlayActivity listenFile = this;

        // Single or returned files stop playback, clear the list highlight and clear the shared
        // flag on the way out.
        if (UtilsFun.isCutFile) {

            ServiceMediaPlayer.stop(listenFile.activityContext);
            FileListAdapter.setSelectedPosition(-1);
            UtilsFun.isCutFile = false;

        } else if (FlagHolder.isListFileLoaded()) {
            // Otherwise, with a file from the list loaded, the list keeps the current file selected.
            FileListAdapter.setSelectedPosition(listenFile.currentIndex);
        }

        // Only runs when the list screen instance and its adapter exist.
        if (ListFileActivity.getInstance() != null && ListFileActivity.getInstance().adapter != null) {

            // If the recording at currentIndex no longer exists (for example after a delete or
            // rename here), the highlight and the loaded flag are cleared.
            if (ListFileActivity.getInstance().adapter.getCount() > 0 && !ListFileActivity.getInstance().
                    adapter.getRecording(currentIndex).file.exists()) {

                FileListAdapter.setSelectedPosition(-1);
                FlagHolder.setListFileLoaded(false);

            }

            // The list is reloaded from disk, then sorted by the saved sort preference, then
            // redrawn, in that order.
            ListFileActivity.getInstance().adapter.reloadFiles();
            ListFileActivity.getInstance().sortFiles(SoundRecorderPreferenceActivity.getSortType(listenFile));
            ListFileActivity.getInstance().adapter.notifyDataSetChanged();
        }
        finish();
    }

    // Accessors used by the listener classes of this screen

    public static TextView getTitleText(FilePlayActivity activity) {
        return activity.titleText;
    }

    public static AlertDialog getWarningDialog(FilePlayActivity activity) {
        return activity.warningDialog;
    }

    public static void runProgressUpdate(FilePlayActivity activity) {
        activity.updateProgress();
    }

    public static SeekBar getProgressSeekBar(FilePlayActivity activity) {
        return activity.progressSeekBar;
    }

    public static TextView getElapseTimeText(FilePlayActivity activity) {
        return activity.elapseTimeText;
    }

    public static RelativeLayout getPlayPauseLayout(FilePlayActivity activity) {
        return activity.playPauseLayout;
    }

    public static Runnable getBlinkRunnable(FilePlayActivity activity) {
        return activity.blinkRunnable;
    }

    public static int getBlinkInterval(FilePlayActivity activity) {
        return activity.blinkInterval;
    }

    public static Handler getBlinkHandler(FilePlayActivity activity) {
        return activity.blinkHandler;
    }

    public static boolean isPlaybackPending(FilePlayActivity activity) {
        return activity.playbackPending;
    }

    public static ImageButton getNextButton(FilePlayActivity activity) {
        return activity.nextButton;
    }

    public static int getPageIndex(FilePlayActivity activity) {
        return activity.pageIndex;
    }

    public static ImageView getFirstDot(FilePlayActivity activity) {
        return activity.firstDot;
    }

    public static ImageView getSecondDot(FilePlayActivity activity) {
        return activity.secondDot;
    }

    /**
     * Returns the value it was given, so that callers can assign and use it in one expression.
     */
    public static String setFileName(FilePlayActivity activity, String fileName) {
        activity.fileName = fileName;
        return fileName;
    }

    /**
     * Sets up the pager in single file mode; the mode argument is not used
     */
    public static void setupSingleFilePager(FilePlayActivity activity, int mode) {
        activity.setupPager(1);
    }

    /**
     * True only after onDestroy has started on this instance.
     */
    public static boolean wasDestroyed(FilePlayActivity activity) {
        return activity.destroyed;
    }

    /**
     * Returns the argument, in the same style as setFileName.
     */
    public static boolean setPlaybackPending(FilePlayActivity activity, boolean pending) {
        activity.playbackPending = pending;
        return pending;
    }

    /**
     * No range check: callers must keep the index within fileList.items.
     */
    public static int setCurrentIndex(FilePlayActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    public static void setTimerLayoutVisible(FilePlayActivity activity, boolean visible) {
        activity.setTimerVisible(visible);
    }

    public static ImageView getDetailButton(FilePlayActivity activity) {
        return activity.detailButton;
    }

    public static void changePlayButton(FilePlayActivity activity, int state) {
        activity.updatePlayButton(state);
    }

    public static ImageView getUploadButton(FilePlayActivity activity) {
        return activity.uploadButton;
    }

    public static void setProgressDisplay(FilePlayActivity activity, int position) {
        activity.updateProgressDisplay(position);
    }

    public static int setPageIndex(FilePlayActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static ImageView getSplitButton(FilePlayActivity activity) {
        return activity.splitButton;
    }

    public static ImageView getDeleteButton(FilePlayActivity activity) {
        return activity.deleteButton;
    }

    public static ImageView getRenameButton(FilePlayActivity activity) {
        return activity.renameButton;
    }

    public static void runRefreshControls(FilePlayActivity activity) {
        activity.refreshControls();
    }

    public static void runRefreshDuration(FilePlayActivity activity) {
        activity.refreshDuration();
    }

    public static FilePlayActivity getActivityContext(FilePlayActivity activity) {
        return activity.activityContext;
    }

    public static ImageView getPlayPauseButton(FilePlayActivity activity) {
        return activity.playPauseButton;
    }

    public static void runRefreshPager(FilePlayActivity activity) {
        activity.refreshPager();
    }

    public static ImageButton getLastButton(FilePlayActivity activity) {
        return activity.lastButton;
    }

    public static ImageButton getFirstButton(FilePlayActivity activity) {
        return activity.firstButton;
    }

    public static ImageView getRepeatButton(FilePlayActivity activity) {
        return activity.repeatButton;
    }

    public static ImageView getAutoNextButton(FilePlayActivity activity) {
        return activity.autoNextButton;
    }

    public static void runRefreshPagerReset(FilePlayActivity activity) {
        activity.refreshPagerReset();
    }

    public static AdView getAdView(FilePlayActivity activity) {
        return activity.adView;
    }

    public static int getCurrentIndex(FilePlayActivity activity) {
        return activity.currentIndex;
    }

    public static int postDecrementIndex(FilePlayActivity activity) {
        // Returns the old value: an index of 3 returns 3 and leaves 2.
        return activity.currentIndex--;
    }

    public static void runStopPlayback(FilePlayActivity activity) {
        activity.stopPlayback();
    }

    public static FileList getFileList(FilePlayActivity activity) {
        return activity.fileList;
    }

    public static int postIncrementIndex(FilePlayActivity activity) {
        // Returns the old value: an index of 1 returns 1 and leaves 2.
        return activity.currentIndex++;
    }

    public static Dialog getRenameDialog(FilePlayActivity activity) {
        return activity.renameDialog;
    }

    public static EditText getFileNameEdit(FilePlayActivity activity) {
        return activity.fileNameEdit;
    }

    public static String getFileName(FilePlayActivity activity) {
        return activity.fileName;
    }
}
