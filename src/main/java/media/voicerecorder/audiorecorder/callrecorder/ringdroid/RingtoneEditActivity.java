/*
 * Two background loads start in onCreate: a thread reads the sound file, and MediaLoadThread
 * prepares a player. Both post their results through the handler, and state.loaded turns true only
 * once both have arrived, in either order. The listener classes read and change the editor's
 * fields through the static accessors, and updateDisplay then clamps the markers and redraws. Each
 * play releases the current player and writes the chosen frames to a cache file. The save dialog's
 * answer comes back as a title to setStatusText, and saveCut writes the cut, registers it, sets
 * the result, and finishes after the ad.
 */
package media.voicerecorder.audiorecorder.callrecorder.ringdroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelverio.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;

import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.ringdroid.soundfile.SoundFile;
import unnamed.AdClosedListener2;
import unnamed.AdLoadedListener2;
import unnamed.AdRequestBuilder;
import unnamed.AdsHelper;
import unnamed.CloseActivityClickListener;
import unnamed.CloseListener;
import unnamed.EditorState;
import unnamed.EndTimeDecrementListener;
import unnamed.EndTimeIncrementListener;
import unnamed.FastForwardListener;
import unnamed.FileSaveDialog;
import unnamed.GuideDialog;
import unnamed.InterstitialAd;
import unnamed.LoopPlaybackCompletionListener;
import unnamed.MarkerListener;
import unnamed.MediaLoadThread;
import unnamed.ModeOneClickListener;
import unnamed.ModeTwoClickListener;
import unnamed.ModeZeroClickListener;
import unnamed.OpenDialogClickListener;
import unnamed.ParcelHelper;
import unnamed.PlayCompletionListener;
import unnamed.PlayFromSelectionClickListener;
import unnamed.PlayToggleClickListener;
import unnamed.ResetListener;
import unnamed.RewindListener;
import unnamed.RingtoneSeekBarListener;
import unnamed.SaveListener;
import unnamed.SelectionPlaybackCompletionListener;
import unnamed.SetEndMarkerListener;
import unnamed.SetStartMarkerListener;
import unnamed.StartTimeDecrementListener;
import unnamed.StartTimeIncrementListener;
import unnamed.StatusHandler;
import unnamed.TimeTextWatcher;
import unnamed.TouchBlockListener;
import unnamed.UpdateDisplayRunnable;

/**
 * Cuts a recording: it opens the file named by the intent's data, draws its waveform between two
 * markers, plays the selection or previews the cut by mode (0 keeps the selection, 1 removes it,
 * 2 plays it twice), and saves the cut as a new file whose path it hands back as "result".
 * Pixel positions are the waveform's; each playback plays one part of the file, written to a
 * temporary file, so the player's time 0 is the part's first pixel.
 */
public class RingtoneEditActivity extends Activity implements MarkerListener {

    /** The player the save dialog pauses: the one playing now. */
    public MediaPlayer previewPlayer;

    /**
     * Shared with the listener classes; this class reads loaded, modified and zoomLevel from it.
     */
    private EditorState state;
    /**
     * Created on the UI thread in onCreate; the loads post their results through it, and it runs
     * the 100 ms redraw while playing.
     */
    private Handler handler;
    /**
     * The recording being cut; saved cuts are written beside it with the same extension.
     */
    private File file;
    /**
     * Null until the read thread posts its result; until then updateDisplay does nothing.
     */
    private SoundFile soundFile;
    /**
     * First the load thread's player, then each part's own player; only one is held, because
     * playPart releases the old one first.
     */
    private MediaPlayer player;
    private WaveformView waveform;
    private MarkerView startMarker;
    private MarkerView endMarker;
    private EditText startText;
    private EditText endText;
    private SeekBar seekBar;
    private ImageView playButton;
    private View zoomInButton;
    private View zoomOutButton;
    private TextView[] modeViews;
    private LinearLayout adContainer;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private UpdateDisplayRunnable updater;
    /**
     * Waveform pixels counted from the file's start; updateDisplay keeps 0 <= startPos <= endPos
     * <= maxPos.
     */
    private int startPos;
    private int endPos;
    private int maxPos;
    /**
     * First visible waveform pixel; offsetGoal is where it should be, and updateDisplay copies the
     * goal into offset.
     */
    private int offset;
    private int offsetGoal;
    /**
     * Player times of the playing part: 0 and the part's length.
     */
    private int playStartMsec;
    private int playEndMsec;
    private int playStartOffset;
    /**
     * Marker pixel at the press, so a drag is measured from it and not from where earlier moves
     * left the marker.
     */
    private int touchStartPos;
    /**
     * The editor's own flag, set when a part starts and cleared by pausePlayback; updateDisplay
     * reads the player only while it is true.
     */
    private boolean isPlaying;
    private boolean selectionMode;
    /**
     * 0, 1 or 2; it also picks the frame ranges saveCut writes.
     */
    private int mode;
    /**
     * Starts at 0, so a save without a choice marks the file as music.
     */
    private int newFileKind;

    public static EditorState getEditorState(RingtoneEditActivity activity) {
        return activity.state;
    }

    public static MediaPlayer getPlayer(RingtoneEditActivity activity) {
        return activity.player;
    }

    /** Takes the player that the load thread prepared on the file; the editor is then loaded. */
    public static void setPlayer(final RingtoneEditActivity activity, final MediaPlayer player) {
        // Posted so the field writes run on the UI thread, in order with finishLoading; loaded
        // turns true here only if the sound file was read first.
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.player = player;
                activity.previewPlayer = player;
                activity.state.loaded = activity.soundFile != null;
            }
        });
    }

    public static WaveformView getWaveform(RingtoneEditActivity activity) {
        return activity.waveform;
    }

    public static WaveformView getWaveformView(RingtoneEditActivity activity) {
        return activity.waveform;
    }

    public static MarkerView getStartMarker(RingtoneEditActivity activity) {
        return activity.startMarker;
    }

    public static MarkerView getEndMarker(RingtoneEditActivity activity) {
        return activity.endMarker;
    }

    public static EditText getStartTimeField(RingtoneEditActivity activity) {
        return activity.startText;
    }

    public static EditText getEndTimeField(RingtoneEditActivity activity) {
        return activity.endText;
    }

    /** The start marker's pixel. */
    public static int getPlaybackPixel(RingtoneEditActivity activity) {
        return activity.startPos;
    }

    /** The end marker's pixel. */
    public static int getEndPixel(RingtoneEditActivity activity) {
        return activity.endPos;
    }

    /** The waveform's length in pixels. */
    public static int getStartPixel(RingtoneEditActivity activity) {
        return activity.maxPos;
    }

    public static void setStartPixel(RingtoneEditActivity activity, int pixel) {
        // No clamping here; updateDisplay clamps on its next run.
        activity.startPos = pixel;
    }

    public static void setStartPos(RingtoneEditActivity activity, int pixel) {
        activity.startPos = pixel;
    }

    public static void setEndPixel(RingtoneEditActivity activity, int pixel) {
        activity.endPos = pixel;
    }

    public static void setEndPos(RingtoneEditActivity activity, int pixel) {
        activity.endPos = pixel;
    }

    public static void setMaxPos(RingtoneEditActivity activity, int pixel) {
        activity.maxPos = pixel;
    }

    public static void setOffset(RingtoneEditActivity activity, int pixel) {
        activity.offset = pixel;
    }

    public static int getOffset(RingtoneEditActivity activity) {
        return activity.offset;
    }

    public static void setOffsetGoal(RingtoneEditActivity activity, int pixel) {
        // Takes effect on the next updateDisplay, which moves offset to it.
        activity.offsetGoal = pixel;
    }

    public static int getPlayStartMsec(RingtoneEditActivity activity) {
        return activity.playStartMsec;
    }

    public static int getPlayEndMsec(RingtoneEditActivity activity) {
        return activity.playEndMsec;
    }

    /** The file time, in ms, of the playing part's start. */
    public static int getPlayStartOffset(RingtoneEditActivity activity) {
        return activity.playStartOffset;
    }

    public static boolean isPlaying(RingtoneEditActivity activity) {
        return activity.isPlaying;
    }

    public static void setPlaying(RingtoneEditActivity activity, boolean playing) {
        activity.isPlaying = playing;
    }

    public static boolean isPlayingSelection(RingtoneEditActivity activity) {
        return activity.selectionMode;
    }

    public static void setSelectionMode(RingtoneEditActivity activity, boolean selection) {
        activity.selectionMode = selection;
    }

    public static int getMode(RingtoneEditActivity activity) {
        return activity.mode;
    }

    public static void setMode(RingtoneEditActivity activity, int mode) {
        activity.mode = mode;
    }

    public static void updateMode(RingtoneEditActivity activity) {
        // Selects the one view whose index equals the mode; a mode outside 0 to 2 selects none.
        for (int i = 0; i < activity.modeViews.length; i++) {
            activity.modeViews[i].setSelected(i == activity.mode);
        }
    }

    public static Handler getHandler(RingtoneEditActivity activity) {
        return activity.handler;
    }

    /** The file being cut. */
    public static File getOutputFile(RingtoneEditActivity activity) {
        return activity.file;
    }

    /**
     * Takes whether the player seeks to the exact time asked. Each part plays from its own file
     * from its start, so the editor does not rely on it.
     */
    public static void setMaxPosition(RingtoneEditActivity activity, boolean canSeekAccurately) {
    }

    public static View getAdContainer(RingtoneEditActivity activity) {
        return activity.adContainer;
    }

    /** After the ad that follows a save: the editor closes with its result. */
    public static void continueAfterAd(RingtoneEditActivity activity) {
        // finish hands back the result that saveCut set.
        activity.finish();
    }

    /** The kind of sound the next save makes: 0 music, 1 alarm, 2 notification, 3 ringtone. */
    public static void setProgress(RingtoneEditActivity activity, int kind) {
        activity.newFileKind = kind;
    }

    /** Saves the cut under the given title. */
    public static void setStatusText(RingtoneEditActivity activity, CharSequence title) {
        // Surrounding spaces are dropped: "  Song " is saved as "Song".
        activity.saveCut(title.toString().trim());
    }

    public static void showError(RingtoneEditActivity activity, String tag, CharSequence message, Exception e) {
        Log.e(tag, message.toString(), e);
        // Back can't dismiss the dialog; its only button is OK.
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.btn_ok, new CloseActivityClickListener(activity)).show();
    }

    private static String format(double seconds) {
        // Two decimals, and a decimal comma some locales print becomes a point so
        // Double.parseDouble can read the field back. Example: 3.456 gives "3.46", never "3,46".
        return String.format("%.2f", seconds).replace(",", ".");
    }

    /**
     * Writes each field's time from its marker, unless the time it holds already falls on its
     * marker. A field being typed in keeps text that is not a time yet.
     */
    public static void updateTimeFields(RingtoneEditActivity activity) {
        updateTimeField(activity, activity.startText, activity.startPos);
        updateTimeField(activity, activity.endText, activity.endPos);
    }

    private static void updateTimeField(RingtoneEditActivity activity, EditText field, int pixel) {
        try {
            // Example: a field holding 1.50 whose time maps to the marker's pixel is left alone,
            // so a typed value is not replaced by its rounded form.
            if (activity.waveform.secondsToPixels(Double.parseDouble(field.getText().toString())) == pixel) {
                return;
            }
        } catch (NumberFormatException e) {
            // Unparsable text, such as an empty field or "1.", is kept only while that field has
            // focus; otherwise it is replaced by the marker's time.
            if (field.hasFocus()) {
                return;
            }
        }
        field.setText(format(activity.waveform.pixelsToSeconds(pixel)));
    }

    public static void updateSelection(RingtoneEditActivity activity) {
        updateDisplay(activity);
    }

    /**
     * Follows the playhead, keeps 0 <= start <= end <= the waveform's end, and places the waveform,
     * its selection, the markers and their times: nothing before the file is read.
     */
    public static void updateDisplay(RingtoneEditActivity activity) {
        if (activity.soundFile == null) {
            return;
        }
        // Start is clamped first so end can be held at or after it. Example: maxPos 500, start
        // 600, end 300 gives start 500 and end 500.
        activity.startPos = Math.max(0, Math.min(activity.maxPos, activity.startPos));
        activity.endPos = Math.max(activity.startPos, Math.min(activity.maxPos, activity.endPos));
        int width = activity.waveform.getWidth();
        if (activity.isPlaying) {
            // The player's time is within the part, so the part's file offset is added. Example: a
            // part from 2000 ms playing at 350 ms puts the playhead at the pixel of 2350 ms.
            int now = activity.player.getCurrentPosition();
            int pixel = activity.waveform.millisecsToPixels(now + activity.playStartOffset);
            activity.waveform.setPlayback(pixel);
            // While the state is marked modified, zoomLevel is added to the player's time before
            // it goes to the bar; otherwise the bar shows the player's time alone.
            activity.seekBar.setProgress((activity.state.modified ? activity.state.zoomLevel : 0) + now);
            // When the playhead leaves the visible width, the view centers on it; a width of 0,
            // before layout, skips this. Example: width 400 and playhead 900 gives a goal of 700.
            if (width > 0 && (pixel < activity.offset || pixel >= activity.offset + width)) {
                activity.offsetGoal = Math.max(0, pixel - width / 2);
            }
            // Removing the pending updater before posting keeps at most one queued while this runs
            // repeatedly.
            activity.handler.removeCallbacks(activity.updater);
            activity.handler.postDelayed(activity.updater, 100);
        }
        // Jumps straight to the goal, with no gradual scroll.
        activity.offset = activity.offsetGoal;
        activity.waveform.setParameters(activity.startPos, activity.endPos, activity.offset);
        // Each marker is centered on its pixel. Example: start 300, offset 100 and a marker 40
        // wide give a translation of 180.
        activity.startMarker.setTranslationX(activity.startPos - activity.offset - activity.startMarker.getWidth() / 2f);
        activity.endMarker.setTranslationX(activity.endPos - activity.offset - activity.endMarker.getWidth() / 2f);
        updateTimeFields(activity);
    }

    public static void onZoomChanged(RingtoneEditActivity activity) {
        activity.zoomInButton.setEnabled(activity.waveform.canZoomIn());
        activity.zoomOutButton.setEnabled(activity.waveform.canZoomOut());
    }

    public static void stopPlayback(RingtoneEditActivity activity) {
        // Unlike pausePlayback alone, this also clears modified, hides the playhead with -1 and
        // empties the bar.
        pausePlayback(activity);
        activity.state.modified = false;
        activity.waveform.setPlayback(-1);
        activity.seekBar.setProgress(0);
    }

    public static void pausePlayback(RingtoneEditActivity activity) {
        // Pauses only a playing player and keeps it, so the next play replaces it.
        if (activity.player != null && activity.player.isPlaying()) {
            activity.player.pause();
        }
        activity.isPlaying = false;
        activity.playButton.setImageResource(R.drawable.ic_play);
    }

    /** Plays from the pixel to the end marker, or pauses what is playing. */
    public static void playFrom(RingtoneEditActivity activity, int startPx) {
        if (activity.isPlaying) {
            pausePlayback(activity);
            return;
        }
        // The bar spans the part in ms. Example: from 1000 ms to an end marker at 4000 ms gives
        // 3000.
        activity.seekBar.setMax(activity.waveform.pixelsToMillisecs(activity.endPos) - activity.waveform.pixelsToMillisecs(startPx));
        playPart(activity, startPx, activity.endPos, new PlayCompletionListener(activity));
    }

    /** Plays a part of the cut with mode 1; a first part goes on with the second when it ends. */
    public static void startPlayback(RingtoneEditActivity activity, boolean firstPart, int totalSec, int fromPx, int toPx) {
        startPart(activity, firstPart, totalSec, fromPx, toPx, new LoopPlaybackCompletionListener(activity, firstPart));
    }

    /** The same with mode 2. */
    public static void startSelectionPlayback(RingtoneEditActivity activity, boolean firstPart, int totalSec, int fromPx, int toPx) {
        startPart(activity, firstPart, totalSec, fromPx, toPx, new SelectionPlaybackCompletionListener(activity, firstPart));
    }

    private static void startPart(RingtoneEditActivity activity, boolean firstPart, int totalSec, int fromPx, int toPx,
                                  MediaPlayer.OnCompletionListener listener) {
        // Only a first part clears modified; a totalSec of 0 keeps the bar's earlier max.
        if (firstPart) {
            activity.state.modified = false;
        }
        if (totalSec != 0) {
            activity.seekBar.setMax(totalSec * 1000);
        }
        playPart(activity, fromPx, toPx, listener);
    }

    private static void playPart(RingtoneEditActivity activity, int fromPx, int toPx, MediaPlayer.OnCompletionListener listener) {
        // Released before the next part is written, so only one player is ever held.
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }
        try {
            // Every part reuses the same cache file, which keeps the recording's extension.
            File part = new File(activity.getCacheDir(), "part" + extension(activity.file));
            // One frame range, from the start pixel's frame to the end pixel's.
            activity.soundFile.writeFile(part, new int[][]{{activity.frame(fromPx), activity.frame(toPx)}});
            MediaPlayer partPlayer = new MediaPlayer();
            partPlayer.setDataSource(part.getAbsolutePath());
            partPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            partPlayer.prepare();
            partPlayer.setOnCompletionListener(listener);
            activity.player = partPlayer;
            activity.previewPlayer = partPlayer;
            // The part's player time starts at 0, so the file time of its first pixel is kept to
            // map the playhead back onto the waveform.
            activity.playStartOffset = activity.waveform.pixelsToMillisecs(fromPx);
            activity.playStartMsec = 0;
            activity.playEndMsec = partPlayer.getDuration();
            partPlayer.start();
            activity.isPlaying = true;
            activity.playButton.setImageResource(R.drawable.ic_pause);
            // With isPlaying now true, this starts the 100 ms redraw loop.
            updateDisplay(activity);
        } catch (IOException e) {
            showError(activity, "PlayError", activity.getText(R.string.read_error), e);
        }
    }

    public static void onPlayClicked(RingtoneEditActivity activity) {
        playFrom(activity, activity.startPos);
    }

    private static String extension(File file) {
        String name = file.getName();
        // Includes the dot: "a.m4a" gives ".m4a".
        return name.substring(name.lastIndexOf('.'));
    }

    private int frame(int pixel) {
        // Converts through seconds, using the waveform's scale for both steps.
        return waveform.secondsToFrames(waveform.pixelsToSeconds(pixel));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ringtone_edit);
        // The data is the bare path of the recording.
        file = new File(getIntent().getData().toString());
        // The state and handler exist before any listener or load thread can use them.
        state = new EditorState();
        handler = new Handler();
        updater = new UpdateDisplayRunnable(this);

        waveform = (WaveformView) findViewById(R.id.waveform);
        startMarker = (MarkerView) findViewById(R.id.startmarker);
        endMarker = (MarkerView) findViewById(R.id.endmarker);
        startText = (EditText) findViewById(R.id.starttext);
        endText = (EditText) findViewById(R.id.endtext);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        playButton = (ImageView) findViewById(R.id.play);
        zoomInButton = findViewById(R.id.zoom_in);
        zoomOutButton = findViewById(R.id.zoom_out);
        // The array index is the mode number that updateMode and the mode listeners use.
        modeViews = new TextView[]{(TextView) findViewById(R.id.mode_0), (TextView) findViewById(R.id.mode_1), (TextView) findViewById(R.id.mode_2)};
        adContainer = (LinearLayout) findViewById(R.id.layout_ads);

        startMarker.setListener(this);
        endMarker.setListener(this);
        // One watcher serves both time fields.
        TimeTextWatcher watcher = new TimeTextWatcher(this);
        startText.addTextChangedListener(watcher);
        endText.addTextChangedListener(watcher);
        findViewById(R.id.start_minus).setOnClickListener(new StartTimeDecrementListener(this));
        findViewById(R.id.start_plus).setOnClickListener(new StartTimeIncrementListener(this));
        findViewById(R.id.end_minus).setOnClickListener(new EndTimeDecrementListener(this));
        findViewById(R.id.end_plus).setOnClickListener(new EndTimeIncrementListener(this));
        findViewById(R.id.mark_start).setOnClickListener(new SetStartMarkerListener(this));
        findViewById(R.id.mark_end).setOnClickListener(new SetEndMarkerListener(this));
        playButton.setOnClickListener(new PlayToggleClickListener(this));
        findViewById(R.id.play_preview).setOnClickListener(new PlayFromSelectionClickListener(this));
        findViewById(R.id.rew).setOnClickListener(new RewindListener(this));
        findViewById(R.id.ffwd).setOnClickListener(new FastForwardListener(this));
        zoomInButton.setOnClickListener(new SaveListener(this));
        zoomOutButton.setOnClickListener(new ResetListener(this));
        modeViews[0].setOnClickListener(new ModeZeroClickListener(this));
        modeViews[1].setOnClickListener(new ModeOneClickListener(this));
        modeViews[2].setOnClickListener(new ModeTwoClickListener(this));
        seekBar.setOnSeekBarChangeListener(new RingtoneSeekBarListener(this));
        findViewById(R.id.back).setOnClickListener(new CloseListener(this));
        findViewById(R.id.help).setOnClickListener(new OpenDialogClickListener(this));
        findViewById(R.id.touch_block).setOnTouchListener(new TouchBlockListener(this));
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = file.getName();
                // Suggests the recording's name without its extension plus "_cut"; the dialog's
                // answer goes to StatusHandler through the message.
                new FileSaveDialog(RingtoneEditActivity.this, getResources(), name.substring(0, name.lastIndexOf('.')) + "_cut",
                        Message.obtain(new StatusHandler(RingtoneEditActivity.this))).show();
            }
        });
        updateMode(this);

        adView = new AdView(this);
        adView.setVisibility(View.GONE);
        // The banner stays hidden and unloaded unless AdsHelper allows ads; the full-screen ad is
        // loaded either way, for after a save.
        if (AdsHelper.canShowAds(this, adView)) {
            adView.setAdListener(new AdLoadedListener2(this));
            adContainer.addView(adView);
            adView.loadAd(new AdRequestBuilder().build());
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_id_full));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        interstitialAd.loadAd(new AdRequestBuilder().build());

        // The read runs off the UI thread; both outcomes are posted back, so every field write
        // happens on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final SoundFile loaded = SoundFile.create(file.getAbsolutePath());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finishLoading(loaded);
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showError(RingtoneEditActivity.this, "ReadError", getText(R.string.read_error), e);
                        }
                    });
                }
            }
        }).start();
        // The player is prepared at the same time; the editor counts as loaded once both have
        // posted.
        new MediaLoadThread(this).start();

        if (!ParcelHelper.isGuideChecked(this)) {
            // Shown on each open until ParcelHelper reports the guide as checked.
            new GuideDialog(this, false).show();
        }
    }

    private void finishLoading(SoundFile loaded) {
        soundFile = loaded;
        waveform.setSoundFile(loaded);
        maxPos = waveform.maxPos();
        // The selection starts as the whole file.
        startPos = 0;
        endPos = maxPos;
        // The bar spans the whole file in ms until a play sets a part's length.
        seekBar.setMax(waveform.pixelsToMillisecs(maxPos));
        onZoomChanged(this);
        updateDisplay(this);
        // True only if the player arrived first; otherwise setPlayer sets it.
        state.loaded = player != null;
    }

    private void saveCut(String title) {
        String ext = extension(file);
        File out = new File(file.getParentFile(), title + ext);
        // Appends _1, _2 and so on until the name is free. Example: with "Song.m4a" taken, it
        // tries "Song_1.m4a", then "Song_2.m4a".
        for (int count = 1; out.exists(); count++) {
            out = new File(file.getParentFile(), title + "_" + count + ext);
        }
        int start = frame(startPos);
        int end = frame(endPos);
        int max = soundFile.getNumFrames();
        // Example: start 100, end 300, 1000 frames: mode 0 writes 100 to 300; mode 1 writes 0 to
        // 100 and 300 to 1000; mode 2 writes 0 to 300 then 100 to 1000, so the selection is heard
        // twice.
        int[][] ranges = mode == 1 ? new int[][]{{0, start}, {end, max}}
                : mode == 2 ? new int[][]{{0, end}, {start, max}} : new int[][]{{start, end}};
        try {
            soundFile.writeFile(out, ranges);
        } catch (IOException e) {
            showError(this, "WriteError", getText(R.string.write_error), e);
            // Returns before any result is set, so nothing is handed back for a failed write.
            return;
        }
        // Registered by the media scanner, then marked with its kind.
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, title);
        // Exactly one of the four flags is true for kinds 0 to 3.
        values.put(MediaStore.Audio.Media.IS_MUSIC, newFileKind == 0);
        values.put(MediaStore.Audio.Media.IS_ALARM, newFileKind == 1);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, newFileKind == 2);
        values.put(MediaStore.Audio.Media.IS_RINGTONE, newFileKind == 3);
        // The scan finishes later; the flags are written once it yields a content Uri, and skipped
        // when it yields none.
        MediaScannerConnection.scanFile(this, new String[]{out.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                if (uri != null) {
                    getContentResolver().update(uri, values, null, null);
                }
            }
        });
        // Set before the ad, so the same result is returned whether the editor closes now or after
        // the ad.
        setResult(RESULT_OK, new Intent().putExtra("result", out.getAbsolutePath()));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd(this);
        }
    }

    @Override
    public void onChange() {
        // Any other change the listener reports just redraws.
        updateDisplay(this);
    }

    @Override
    public void onMarkerTouchStart(MarkerView marker) {
        // Records which pixel the drag starts from.
        touchStartPos = marker == startMarker ? startPos : endPos;
    }

    /** Moves the marker by the distance dragged; the start stays within the file, the end between the start and the file's end. */
    @Override
    public void onMarkerTouchMove(MarkerView marker, float x) {
        // Example: an end marker at 400 dragged 25 px left moves to 375.
        moveMarker(marker, touchStartPos + (int) x);
    }

    @Override
    public void onMarkerMoveByOffset(MarkerView marker, int offset) {
        // Example: the right key on a start marker at 120 gives 121.
        moveMarker(marker, (marker == startMarker ? startPos : endPos) + offset);
    }

    private void moveMarker(MarkerView marker, int pixel) {
        if (marker == startMarker) {
            // The raw value is stored; updateDisplay clamps it.
            startPos = pixel;
        } else {
            endPos = pixel;
        }
        updateDisplay(this);
    }

    @Override
    public void onMarkerTouchEnd(MarkerView marker) {
        // Redraws once more so the fields show the marker's final time.
        updateDisplay(this);
    }

    @Override
    public void onMarkerScroll(MarkerView marker, float x) {
    }

    @Override
    public void onMarkerFocusMove(MarkerView marker, int offset) {
        // The offset is not used; focus only triggers a redraw.
        updateDisplay(this);
    }

    @Override
    protected void onDestroy() {
        // Drops the queued redraw first, so nothing queued runs after the player is released.
        handler.removeCallbacks(updater);
        if (player != null) {
            player.release();
        }
        if (adView != null) {
            // Null only if onCreate failed before it was made.
            adView.destroy();
        }
        super.onDestroy();
    }
}
