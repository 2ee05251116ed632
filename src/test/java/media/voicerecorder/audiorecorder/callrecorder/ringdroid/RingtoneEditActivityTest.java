/*
 * Robolectric tests of RingtoneEditActivity and SoundFile, run on files built here byte by byte so
 * every value is known: WAV sample i holds i, and MP3 frame f carries gain f. open() starts the
 * editor on a file path and polls the main looper until the editor reports loaded or an error
 * dialog appears. Each test then moves markers, plays or saves, and checks the results through the
 * activity's static accessors. The media player is faked to report a one second length, and the
 * guide is marked as seen, so its dialog shows only in the test that turns it back on. Played
 * pieces are read back from part.wav in the cache to check which samples went out.
 */
package media.voicerecorder.audiorecorder.callrecorder.ringdroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.ringdroid.soundfile.SoundFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import unnamed.ParcelHelper;

@RunWith(RobolectricTestRunner.class)
public class RingtoneEditActivityTest {
    /** 8000 Hz mono: one 1024-sample frame is one pixel at the first zoom. */
    private static final int RATE = 8000;
    /**
     * 16384 samples last 2.048 s at 8000 Hz and make 16 frames, so the whole file is 16 pixels
     * wide at the first zoom and its end time shows as 2.05.
     */
    private static final int SAMPLES = 16 * 1024;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void phone() {
        // The phone's media framework: every file plays for a second. Its screen is touched.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // In touch mode only views focusable in touch mode take focus, so the marker and field
        // focus checks below behave as on a touched phone.
        android.app.ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(true);
        // Marking the guide as seen keeps its dialog out of every test except
        // theGuideShowsUntilItIsToldNotTo, which sets it back to false.
        ParcelHelper.setGuideChecked(RuntimeEnvironment.getApplication(), true);
    }

    /** A WAV whose sample i has the value i. */
    private File wav() throws IOException {
        // Two little-endian bytes per sample, as WAV stores 16-bit PCM; the short cast is exact
        // because the largest value, 16383, fits a short.
        ByteBuffer data = ByteBuffer.allocate(SAMPLES * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < SAMPLES; i++) {
            data.putShort((short) i);
        }
        File file = folder.newFile("talk.wav");
        // The canonical 44-byte header. The RIFF size is 36 plus the data bytes, which is the file
        // length minus 8. Next comes a 16-byte PCM fmt chunk for one channel at RATE Hz, with
        // RATE*2 bytes a second, block align 2 and 16 bits. The data chunk size ends the header.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + SAMPLES * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(SAMPLES * 2);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(data.array());
        }
        return file;
    }

    /** An MP3 of MPEG-1 Layer III frames at 128 kbps and 44100 Hz; frame f has the global gain f. */
    private File mp3(int frames) throws IOException {
        // The frames follow a short tag prefix; the cut test shows writeFile leaves it out, since
        // its output is exactly three frames long.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 2, 0, 0});
        for (int f = 0; f < frames; f++) {
            // 417 bytes per frame, which is 144 × 128000 / 44100 rounded down; all bytes after the
            // header stay zero apart from the gain.
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0xC0;
            // Mono side information: the global gain is its bits 39 to 46, after the header.
            frame[8] = (byte) (f >> 7);
            // f=9 gives frame[8]=0 and frame[9]=18: bit 7 of the gain goes to the low bit of
            // frame[8] and bits 0 to 6 fill the top of frame[9], so gains up to 255 fit.
            frame[9] = (byte) ((f & 0x7F) << 1);
            out.write(frame);
        }
        File file = folder.newFile("talk.mp3");
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    /**
     * Gives the load up to 500 rounds of a 10 ms sleep plus a main looper idle, about five
     * seconds, and stops early once the editor reports loaded or any alert dialog is showing, such
     * as the read error.
     */
    private static RingtoneEditActivity open(File file) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(file.getAbsolutePath()));
        RingtoneEditActivity editor = Robolectric.buildActivity(RingtoneEditActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && !RingtoneEditActivity.getEditorState(editor).loaded && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return editor;
    }

    private static void type(EditText field, String text) {
        // The field takes focus before its text changes, as it would when typed into by hand.
        field.requestFocus();
        field.setText(text);
    }

    private static short[] samples(byte[] wav) {
        // Skips the 44-byte header and reads the rest as little-endian 16-bit samples; an odd
        // trailing byte would be dropped.
        ByteBuffer data = ByteBuffer.wrap(wav, 44, wav.length - 44).order(ByteOrder.LITTLE_ENDIAN);
        short[] samples = new short[(wav.length - 44) / 2];
        data.asShortBuffer().get(samples);
        return samples;
    }

    private static short[] range(int from, int to) {
        // Holds from up to to−1, so range(4096, 10240) is the samples between 0.512 s and 1.28 s.
        short[] values = new short[to - from];
        for (int i = 0; i < values.length; i++) {
            values[i] = (short) (from + i);
        }
        return values;
    }

    private static short[] concat(short[] a, short[] b) {
        short[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    /**
     * The file in the editor's cache that holds the piece last sent to the player.
     */
    private File part(Activity editor) {
        return new File(editor.getCacheDir(), "part.wav");
    }

    @Test
    public void opensARecordingOnItsWholeLength() throws Exception {
        RingtoneEditActivity editor = open(wav());
        assertTrue(RingtoneEditActivity.getEditorState(editor).loaded);
        // 16384 samples in 1024-sample frames give 16 pixels; the start field shows 0 and the end
        // field shows 16384/8000 = 2.048 s rounded to 2.05.
        assertEquals(16, RingtoneEditActivity.getStartPixel(editor));
        assertEquals(0, RingtoneEditActivity.getPlaybackPixel(editor));
        assertEquals(16, RingtoneEditActivity.getEndPixel(editor));
        assertEquals("0.00", RingtoneEditActivity.getStartTimeField(editor).getText().toString());
        assertEquals("2.05", RingtoneEditActivity.getEndTimeField(editor).getText().toString());
    }

    @Test
    public void markersMoveByButtonsTypingDraggingAndZoom() throws Exception {
        RingtoneEditActivity editor = open(wav());
        // 0.512 s is 4096 samples, four 1024-sample frames, so the start lands on pixel 4.
        type(RingtoneEditActivity.getStartTimeField(editor), "0.512");
        assertEquals(4, RingtoneEditActivity.getPlaybackPixel(editor));
        // 9 s lies past the file, so the end is held at pixel 16 and its field is rewritten to the
        // file's length.
        type(RingtoneEditActivity.getEndTimeField(editor), "9");
        assertEquals("the end stops at the file's end", 16, RingtoneEditActivity.getEndPixel(editor));
        assertEquals("2.05", RingtoneEditActivity.getEndTimeField(editor).getText().toString());

        // Each press moves the end by a hundredth of a second, as the field shows. It goes from
        // 2.05 to 2.06, then 13 presses bring it to 1.93. That is 1.93 × 8000 / 1024 ≈ 15.1
        // pixels, hence 15.
        editor.findViewById(R.id.end_plus).performClick();
        assertEquals("2.06", RingtoneEditActivity.getEndTimeField(editor).getText().toString());
        for (int i = 0; i < 13; i++) {
            editor.findViewById(R.id.end_minus).performClick();
        }
        assertEquals("1.93", RingtoneEditActivity.getEndTimeField(editor).getText().toString());
        assertEquals(15, RingtoneEditActivity.getEndPixel(editor));

        RingtoneEditActivity.getStartMarker(editor).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue("a touched marker takes the focus from the field", RingtoneEditActivity.getStartMarker(editor).hasFocus());
        // Dragging by 20 from pixel 4 would reach 24 but stops at 16, pushing the end from 15 to
        // 16 with it; dragging back by 30 from 16 stops at 0.
        editor.onMarkerTouchMove(RingtoneEditActivity.getStartMarker(editor), 20);
        assertEquals("a dragged start carries the end along", 16, RingtoneEditActivity.getPlaybackPixel(editor));
        assertEquals(16, RingtoneEditActivity.getEndPixel(editor));
        editor.onMarkerTouchMove(RingtoneEditActivity.getStartMarker(editor), -30);
        assertEquals(0, RingtoneEditActivity.getPlaybackPixel(editor));

        // Zooming in doubles the width to 32 pixels at 512 samples each, so 1.024 s (8192 samples)
        // maps to 16 pixels and back; zooming out restores 16.
        editor.findViewById(R.id.zoom_in).performClick();
        assertEquals(32, RingtoneEditActivity.getStartPixel(editor));
        assertEquals(32, RingtoneEditActivity.getEndPixel(editor));
        assertEquals("a waveform narrower than the screen stays in view", 0, RingtoneEditActivity.getOffset(editor));
        assertEquals("a second is 7.8 pixels zoomed in", 16, RingtoneEditActivity.getWaveform(editor).secondsToPixels(1.024));
        assertEquals(1.024, RingtoneEditActivity.getWaveform(editor).pixelsToSeconds(16), 1e-9);
        assertEquals(1024, RingtoneEditActivity.getWaveform(editor).pixelsToMillisecs(16));
        editor.findViewById(R.id.zoom_out).performClick();
        assertEquals(16, RingtoneEditActivity.getStartPixel(editor));

        // A start of 1.536 s is 12288 samples, pixel 12. An end of 0.512 s would fall before it,
        // so the end is set to the start's pixel. Its field then shows 1.536 as 1.54.
        type(RingtoneEditActivity.getStartTimeField(editor), "1.536");
        type(RingtoneEditActivity.getEndTimeField(editor), "0.512");
        assertEquals("the end cannot come before the start", 12, RingtoneEditActivity.getEndPixel(editor));
        assertEquals("1.54", RingtoneEditActivity.getEndTimeField(editor).getText().toString());
    }

    @Test
    public void playsTheSelectionAndPreviewsACutInTwoParts() throws Exception {
        RingtoneEditActivity editor = open(wav());
        // Selection from sample 4096 (0.512 s) to sample 10240 (1.28 s).
        type(RingtoneEditActivity.getStartTimeField(editor), "0.512");
        type(RingtoneEditActivity.getEndTimeField(editor), "1.28");

        // Play writes just the selection to part.wav and starts it; a second press stops it.
        editor.findViewById(R.id.play).performClick();
        assertTrue(RingtoneEditActivity.isPlaying(editor));
        assertArrayEquals(range(4096, 10240), samples(Files.readAllBytes(part(editor).toPath())));
        editor.findViewById(R.id.play).performClick();
        assertFalse(RingtoneEditActivity.isPlaying(editor));

        // Mode 1 previews the file with the selection cut out, in two pieces. The completion
        // callback, fired by hand here, moves on to the piece after the selection. It also marks
        // the edit as modified and starts that piece at the end marker's 1280 ms.
        editor.findViewById(R.id.mode_1).performClick();
        editor.findViewById(R.id.play_preview).performClick();
        assertArrayEquals("first the part before the selection", range(0, 4096), samples(Files.readAllBytes(part(editor).toPath())));
        shadowOf(RingtoneEditActivity.getPlayer(editor)).invokeCompletionListener();
        assertTrue(RingtoneEditActivity.getEditorState(editor).modified);
        assertTrue(RingtoneEditActivity.isPlaying(editor));
        assertArrayEquals("then the part after it", range(10240, SAMPLES), samples(Files.readAllBytes(part(editor).toPath())));
        assertEquals(1280, RingtoneEditActivity.getPlayStartOffset(editor));

        // Fast forward on the faked one second file stops at 1000 ms, which ends the preview; with
        // playback stopped, rewind moves focus to the start marker.
        editor.findViewById(R.id.ffwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("forward stops at the part's end", 1000, RingtoneEditActivity.getPlayer(editor).getCurrentPosition());
        assertFalse("and the preview ends there", RingtoneEditActivity.isPlaying(editor));
        editor.findViewById(R.id.rew).performClick();
        assertTrue("stopped, rewind goes to the start marker", RingtoneEditActivity.getStartMarker(editor).hasFocus());

        // Mode 2 first plays everything up to the selection's end, then from the selection's start
        // to the file's end, so the selection is heard twice.
        editor.findViewById(R.id.mode_2).performClick();
        editor.findViewById(R.id.play_preview).performClick();
        assertArrayEquals(range(0, 10240), samples(Files.readAllBytes(part(editor).toPath())));
        shadowOf(RingtoneEditActivity.getPlayer(editor)).invokeCompletionListener();
        assertArrayEquals("the selection again, then the rest", range(4096, SAMPLES), samples(Files.readAllBytes(part(editor).toPath())));
        // Half a second after the second piece starts at 0.512 s, mark start sets the start at the
        // playhead. That is pixel 8, as asserted. The field shows pixel 8's time, 8 × 1024 / 8000
        // = 1.024 s, as 1.02.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        editor.findViewById(R.id.mark_start).performClick();
        assertEquals("the start is set at the playhead, and its time follows", 8, RingtoneEditActivity.getPlaybackPixel(editor));
        assertEquals("1.02", RingtoneEditActivity.getStartTimeField(editor).getText().toString());
    }

    @Test
    public void savesTheCutAndHandsItsPathBack() throws Exception {
        RingtoneEditActivity editor = open(wav());
        type(RingtoneEditActivity.getStartTimeField(editor), "0.512");
        type(RingtoneEditActivity.getEndTimeField(editor), "1.28");
        editor.findViewById(R.id.mode_1).performClick();
        // In mode 1 the save keeps what lies outside the selection; the name dialog is prefilled
        // with the source's base name plus _cut.
        editor.findViewById(R.id.save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("talk_cut", ((EditText) dialog.findViewById(R.id.filename)).getText().toString());
        ((EditText) dialog.findViewById(R.id.filename)).setText("Short talk");
        dialog.findViewById(R.id.save).performClick();
        // Idling runs the queued main-thread work of the save, after which the editor is finishing
        // with its result set.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getStringExtra("result");
        // The cut is written next to the source, under the typed name with its space kept and a
        // .wav extension.
        assertEquals(new File(folder.getRoot(), "Short talk.wav").getAbsolutePath(), path);
        byte[] cut = Files.readAllBytes(new File(path).toPath());
        // Samples 0 to 4095 joined to 10240 to the end; the RIFF size field matches the shorter
        // file, its length minus 8.
        assertArrayEquals(concat(range(0, 4096), range(10240, SAMPLES)), samples(cut));
        assertEquals(cut.length - 8, ByteBuffer.wrap(cut, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        // The saved path is also handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
    }

    @Test
    public void cutsAnMp3ByWholeFrames() throws Exception {
        File mp3 = mp3(10);
        // Ten frames of 1152 samples at 44100 Hz, each read back with the gain it was built with.
        SoundFile sound = SoundFile.create(mp3.getAbsolutePath());
        assertEquals(10, sound.getNumFrames());
        assertEquals(44100, sound.getSampleRate());
        assertEquals(1152, sound.getSamplesPerFrame());
        assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, sound.getFrameGains());

        File cut = folder.newFile("cut.mp3");
        // Each pair is a start frame and an excluded end frame, written in the order given: {7,9}
        // gives 7 and 8, {2,3} gives 2, and the tag prefix is not copied.
        sound.writeFile(cut, new int[][]{{7, 9}, {2, 3}});
        byte[] bytes = Files.readAllBytes(cut.toPath());
        assertEquals(3 * 417, bytes.length);
        assertArrayEquals(new int[]{7, 8, 2}, SoundFile.create(cut.getAbsolutePath()).getFrameGains());

        // In the editor one pixel stands for one MP3 frame, so ten frames give 10.
        RingtoneEditActivity editor = open(mp3);
        assertEquals(10, RingtoneEditActivity.getStartPixel(editor));
    }

    @Test
    public void aFileThatCannotBeReadShowsAnErrorThatCloses() throws Exception {
        File broken = folder.newFile("broken.wav");
        // Text bytes under a .wav name cannot be read as sound, so open stops at the error alert,
        // loading never completes, and the alert's positive button closes the editor.
        Files.write(broken.toPath(), "not a sound".getBytes());
        RingtoneEditActivity editor = open(broken);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(error);
        assertFalse(RingtoneEditActivity.getEditorState(editor).loaded);
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theGuideShowsUntilItIsToldNotTo() throws Exception {
        // With the guide not yet seen the editor shows it on start; ticking check_show stores it
        // as seen, and close hides it.
        ParcelHelper.setGuideChecked(RuntimeEnvironment.getApplication(), false);
        File file = wav();
        Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(file.getAbsolutePath()));
        Robolectric.buildActivity(RingtoneEditActivity.class, intent).setup();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.check_show).performClick();
        assertTrue(ParcelHelper.isGuideChecked(RuntimeEnvironment.getApplication()));
        guide.findViewById(R.id.btn_close).performClick();
        assertFalse(guide.isShowing());

        // Clears the dialog from the first start, so the null below shows the second start opened
        // no dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(RingtoneEditActivity.class, intent).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
