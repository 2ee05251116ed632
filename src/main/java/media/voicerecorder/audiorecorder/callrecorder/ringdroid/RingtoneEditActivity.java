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

    private EditorState state;
    private Handler handler;
    private File file;
    private SoundFile soundFile;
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
    private int startPos;
    private int endPos;
    private int maxPos;
    private int offset;
    private int offsetGoal;
    private int playStartMsec;
    private int playEndMsec;
    private int playStartOffset;
    private int touchStartPos;
    private boolean isPlaying;
    private boolean selectionMode;
    private int mode;
    private int newFileKind;

    public static EditorState getEditorState(RingtoneEditActivity a) {
        return a.state;
    }

    public static MediaPlayer getPlayer(RingtoneEditActivity a) {
        return a.player;
    }

    /** Takes the player that the load thread prepared on the file; the editor is then loaded. */
    public static void setPlayer(final RingtoneEditActivity a, final MediaPlayer player) {
        a.handler.post(new Runnable() {
            @Override
            public void run() {
                a.player = player;
                a.previewPlayer = player;
                a.state.loaded = a.soundFile != null;
            }
        });
    }

    public static WaveformView getWaveform(RingtoneEditActivity a) {
        return a.waveform;
    }

    public static WaveformView getWaveformView(RingtoneEditActivity a) {
        return a.waveform;
    }

    public static MarkerView getStartMarker(RingtoneEditActivity a) {
        return a.startMarker;
    }

    public static MarkerView getEndMarker(RingtoneEditActivity a) {
        return a.endMarker;
    }

    public static EditText getStartTimeField(RingtoneEditActivity a) {
        return a.startText;
    }

    public static EditText getEndTimeField(RingtoneEditActivity a) {
        return a.endText;
    }

    /** The start marker's pixel. */
    public static int getPlaybackPixel(RingtoneEditActivity a) {
        return a.startPos;
    }

    /** The end marker's pixel. */
    public static int getEndPixel(RingtoneEditActivity a) {
        return a.endPos;
    }

    /** The waveform's length in pixels. */
    public static int getStartPixel(RingtoneEditActivity a) {
        return a.maxPos;
    }

    public static void setStartPixel(RingtoneEditActivity a, int pixel) {
        a.startPos = pixel;
    }

    public static void setStartPos(RingtoneEditActivity a, int pixel) {
        a.startPos = pixel;
    }

    public static void setEndPixel(RingtoneEditActivity a, int pixel) {
        a.endPos = pixel;
    }

    public static void setEndPos(RingtoneEditActivity a, int pixel) {
        a.endPos = pixel;
    }

    public static void setMaxPos(RingtoneEditActivity a, int pixel) {
        a.maxPos = pixel;
    }

    public static void setOffset(RingtoneEditActivity a, int pixel) {
        a.offset = pixel;
    }

    public static int getOffset(RingtoneEditActivity a) {
        return a.offset;
    }

    public static void setOffsetGoal(RingtoneEditActivity a, int pixel) {
        a.offsetGoal = pixel;
    }

    public static int getPlayStartMsec(RingtoneEditActivity a) {
        return a.playStartMsec;
    }

    public static int getPlayEndMsec(RingtoneEditActivity a) {
        return a.playEndMsec;
    }

    /** The file time, in ms, of the playing part's start. */
    public static int getPlayStartOffset(RingtoneEditActivity a) {
        return a.playStartOffset;
    }

    public static boolean isPlaying(RingtoneEditActivity a) {
        return a.isPlaying;
    }

    public static void setPlaying(RingtoneEditActivity a, boolean playing) {
        a.isPlaying = playing;
    }

    public static boolean isPlayingSelection(RingtoneEditActivity a) {
        return a.selectionMode;
    }

    public static void setSelectionMode(RingtoneEditActivity a, boolean selection) {
        a.selectionMode = selection;
    }

    public static int getMode(RingtoneEditActivity a) {
        return a.mode;
    }

    public static void setMode(RingtoneEditActivity a, int mode) {
        a.mode = mode;
    }

    public static void updateMode(RingtoneEditActivity a) {
        for (int i = 0; i < a.modeViews.length; i++) {
            a.modeViews[i].setSelected(i == a.mode);
        }
    }

    public static Handler getHandler(RingtoneEditActivity a) {
        return a.handler;
    }

    /** The file being cut. */
    public static File getOutputFile(RingtoneEditActivity a) {
        return a.file;
    }

    /**
     * Takes whether the player seeks to the exact time asked. Each part plays from its own file
     * from its start, so the editor does not rely on it.
     */
    public static void setMaxPosition(RingtoneEditActivity a, boolean canSeekAccurately) {
    }

    public static View getAdContainer(RingtoneEditActivity a) {
        return a.adContainer;
    }

    /** After the ad that follows a save: the editor closes with its result. */
    public static void continueAfterAd(RingtoneEditActivity a) {
        a.finish();
    }

    /** The kind of sound the next save makes: 0 music, 1 alarm, 2 notification, 3 ringtone. */
    public static void setProgress(RingtoneEditActivity a, int kind) {
        a.newFileKind = kind;
    }

    /** Saves the cut under the given title. */
    public static void setStatusText(RingtoneEditActivity a, CharSequence title) {
        a.saveCut(title.toString().trim());
    }

    public static void showError(RingtoneEditActivity a, String tag, CharSequence message, Exception e) {
        Log.e(tag, message.toString(), e);
        new AlertDialog.Builder(a).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.btn_ok, new CloseActivityClickListener(a)).show();
    }

    private static String format(double seconds) {
        return String.format("%.2f", seconds).replace(",", ".");
    }

    /**
     * Writes each field's time from its marker, unless the time it holds already falls on its
     * marker. A field being typed in keeps text that is not a time yet.
     */
    public static void updateTimeFields(RingtoneEditActivity a) {
        updateTimeField(a, a.startText, a.startPos);
        updateTimeField(a, a.endText, a.endPos);
    }

    private static void updateTimeField(RingtoneEditActivity a, EditText field, int pixel) {
        try {
            if (a.waveform.secondsToPixels(Double.parseDouble(field.getText().toString())) == pixel) {
                return;
            }
        } catch (NumberFormatException e) {
            if (field.hasFocus()) {
                return;
            }
        }
        field.setText(format(a.waveform.pixelsToSeconds(pixel)));
    }

    public static void updateSelection(RingtoneEditActivity a) {
        updateDisplay(a);
    }

    /**
     * Follows the playhead, keeps 0 <= start <= end <= the waveform's end, and places the waveform,
     * its selection, the markers and their times: nothing before the file is read.
     */
    public static void updateDisplay(RingtoneEditActivity a) {
        if (a.soundFile == null) {
            return;
        }
        a.startPos = Math.max(0, Math.min(a.maxPos, a.startPos));
        a.endPos = Math.max(a.startPos, Math.min(a.maxPos, a.endPos));
        int width = a.waveform.getWidth();
        if (a.isPlaying) {
            int now = a.player.getCurrentPosition();
            int pixel = a.waveform.millisecsToPixels(now + a.playStartOffset);
            a.waveform.setPlayback(pixel);
            a.seekBar.setProgress((a.state.modified ? a.state.zoomLevel : 0) + now);
            if (width > 0 && (pixel < a.offset || pixel >= a.offset + width)) {
                a.offsetGoal = Math.max(0, pixel - width / 2);
            }
            a.handler.removeCallbacks(a.updater);
            a.handler.postDelayed(a.updater, 100);
        }
        a.offset = a.offsetGoal;
        a.waveform.setParameters(a.startPos, a.endPos, a.offset);
        a.startMarker.setTranslationX(a.startPos - a.offset - a.startMarker.getWidth() / 2f);
        a.endMarker.setTranslationX(a.endPos - a.offset - a.endMarker.getWidth() / 2f);
        updateTimeFields(a);
    }

    public static void onZoomChanged(RingtoneEditActivity a) {
        a.zoomInButton.setEnabled(a.waveform.canZoomIn());
        a.zoomOutButton.setEnabled(a.waveform.canZoomOut());
    }

    public static void stopPlayback(RingtoneEditActivity a) {
        pausePlayback(a);
        a.state.modified = false;
        a.waveform.setPlayback(-1);
        a.seekBar.setProgress(0);
    }

    public static void pausePlayback(RingtoneEditActivity a) {
        if (a.player != null && a.player.isPlaying()) {
            a.player.pause();
        }
        a.isPlaying = false;
        a.playButton.setImageResource(R.drawable.ic_play);
    }

    /** Plays from the pixel to the end marker, or pauses what is playing. */
    public static void playFrom(RingtoneEditActivity a, int startPx) {
        if (a.isPlaying) {
            pausePlayback(a);
            return;
        }
        a.seekBar.setMax(a.waveform.pixelsToMillisecs(a.endPos) - a.waveform.pixelsToMillisecs(startPx));
        playPart(a, startPx, a.endPos, new PlayCompletionListener(a));
    }

    /** Plays a part of the cut with mode 1; a first part goes on with the second when it ends. */
    public static void startPlayback(RingtoneEditActivity a, boolean firstPart, int totalSec, int fromPx, int toPx) {
        startPart(a, firstPart, totalSec, fromPx, toPx, new LoopPlaybackCompletionListener(a, firstPart));
    }

    /** The same with mode 2. */
    public static void startSelectionPlayback(RingtoneEditActivity a, boolean firstPart, int totalSec, int fromPx, int toPx) {
        startPart(a, firstPart, totalSec, fromPx, toPx, new SelectionPlaybackCompletionListener(a, firstPart));
    }

    private static void startPart(RingtoneEditActivity a, boolean firstPart, int totalSec, int fromPx, int toPx,
                                  MediaPlayer.OnCompletionListener listener) {
        if (firstPart) {
            a.state.modified = false;
        }
        if (totalSec != 0) {
            a.seekBar.setMax(totalSec * 1000);
        }
        playPart(a, fromPx, toPx, listener);
    }

    private static void playPart(RingtoneEditActivity a, int fromPx, int toPx, MediaPlayer.OnCompletionListener listener) {
        if (a.player != null) {
            a.player.release();
            a.player = null;
        }
        try {
            File part = new File(a.getCacheDir(), "part" + extension(a.file));
            a.soundFile.writeFile(part, new int[][]{{a.frame(fromPx), a.frame(toPx)}});
            MediaPlayer partPlayer = new MediaPlayer();
            partPlayer.setDataSource(part.getAbsolutePath());
            partPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            partPlayer.prepare();
            partPlayer.setOnCompletionListener(listener);
            a.player = partPlayer;
            a.previewPlayer = partPlayer;
            a.playStartOffset = a.waveform.pixelsToMillisecs(fromPx);
            a.playStartMsec = 0;
            a.playEndMsec = partPlayer.getDuration();
            partPlayer.start();
            a.isPlaying = true;
            a.playButton.setImageResource(R.drawable.ic_pause);
            updateDisplay(a);
        } catch (IOException e) {
            showError(a, "PlayError", a.getText(R.string.read_error), e);
        }
    }

    public static void onPlayClicked(RingtoneEditActivity a) {
        playFrom(a, a.startPos);
    }

    private static String extension(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf('.'));
    }

    private int frame(int pixel) {
        return waveform.secondsToFrames(waveform.pixelsToSeconds(pixel));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ringtone_edit);
        // The data is the bare path of the recording.
        file = new File(getIntent().getData().toString());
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
        modeViews = new TextView[]{(TextView) findViewById(R.id.mode_0), (TextView) findViewById(R.id.mode_1), (TextView) findViewById(R.id.mode_2)};
        adContainer = (LinearLayout) findViewById(R.id.layout_ads);

        startMarker.setListener(this);
        endMarker.setListener(this);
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
                new FileSaveDialog(RingtoneEditActivity.this, getResources(), name.substring(0, name.lastIndexOf('.')) + "_cut",
                        Message.obtain(new StatusHandler(RingtoneEditActivity.this))).show();
            }
        });
        updateMode(this);

        adView = new AdView(this);
        adView.setVisibility(View.GONE);
        if (AdsHelper.canShowAds(this, adView)) {
            adView.setAdListener(new AdLoadedListener2(this));
            adContainer.addView(adView);
            adView.loadAd(new AdRequestBuilder().build());
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_id_full));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        interstitialAd.loadAd(new AdRequestBuilder().build());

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
        new MediaLoadThread(this).start();

        if (!ParcelHelper.isGuideChecked(this)) {
            new GuideDialog(this, false).show();
        }
    }

    private void finishLoading(SoundFile loaded) {
        soundFile = loaded;
        waveform.setSoundFile(loaded);
        maxPos = waveform.maxPos();
        startPos = 0;
        endPos = maxPos;
        seekBar.setMax(waveform.pixelsToMillisecs(maxPos));
        onZoomChanged(this);
        updateDisplay(this);
        state.loaded = player != null;
    }

    private void saveCut(String title) {
        String ext = extension(file);
        File out = new File(file.getParentFile(), title + ext);
        for (int count = 1; out.exists(); count++) {
            out = new File(file.getParentFile(), title + "_" + count + ext);
        }
        int start = frame(startPos);
        int end = frame(endPos);
        int max = soundFile.getNumFrames();
        int[][] ranges = mode == 1 ? new int[][]{{0, start}, {end, max}}
                : mode == 2 ? new int[][]{{0, end}, {start, max}} : new int[][]{{start, end}};
        try {
            soundFile.writeFile(out, ranges);
        } catch (IOException e) {
            showError(this, "WriteError", getText(R.string.write_error), e);
            return;
        }
        // Registered by the media scanner, then marked with its kind.
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.Audio.Media.IS_MUSIC, newFileKind == 0);
        values.put(MediaStore.Audio.Media.IS_ALARM, newFileKind == 1);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, newFileKind == 2);
        values.put(MediaStore.Audio.Media.IS_RINGTONE, newFileKind == 3);
        MediaScannerConnection.scanFile(this, new String[]{out.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                if (uri != null) {
                    getContentResolver().update(uri, values, null, null);
                }
            }
        });
        setResult(RESULT_OK, new Intent().putExtra("result", out.getAbsolutePath()));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd(this);
        }
    }

    @Override
    public void onChange() {
        updateDisplay(this);
    }

    @Override
    public void onMarkerTouchStart(MarkerView marker) {
        touchStartPos = marker == startMarker ? startPos : endPos;
    }

    /** Moves the marker by the distance dragged; the start stays within the file, the end between the start and the file's end. */
    @Override
    public void onMarkerTouchMove(MarkerView marker, float x) {
        moveMarker(marker, touchStartPos + (int) x);
    }

    @Override
    public void onMarkerMoveByOffset(MarkerView marker, int offset) {
        moveMarker(marker, (marker == startMarker ? startPos : endPos) + offset);
    }

    private void moveMarker(MarkerView marker, int pixel) {
        if (marker == startMarker) {
            startPos = pixel;
        } else {
            endPos = pixel;
        }
        updateDisplay(this);
    }

    @Override
    public void onMarkerTouchEnd(MarkerView marker) {
        updateDisplay(this);
    }

    @Override
    public void onMarkerScroll(MarkerView marker, float x) {
    }

    @Override
    public void onMarkerFocusMove(MarkerView marker, int offset) {
        updateDisplay(this);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(updater);
        if (player != null) {
            player.release();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
