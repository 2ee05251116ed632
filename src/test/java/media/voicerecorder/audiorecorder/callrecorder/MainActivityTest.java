/*
 * Robolectric tests that drive the main recording screen from button taps to the files left on
 * disk. They check WAV and MP3 output, pausing, renaming, the level bars, storage, permission and
 * call handling, and the screen's navigation. Phone stands in for the device: it grants
 * permissions, feeds the microphone a known tone and runs the services the activity starts. Each
 * test follows the same order. The before hook prepares Phone and builds the activity, tap clicks
 * a view and then runs the queued services, and record lets real time pass while the main looper
 * is idled. Recorded samples are then read back and compared with Phone.sample, and the after hook
 * ends any recording that is still running and destroys the services.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Looper;
import android.widget.EditText;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import media.voicerecorder.audiorecorder.callrecorder.wav.WAVRecordService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Read in a field initializer, before the before hook runs, which works because Robolectric's
     * application already exists at that point.
     */
    private final Context context = Phone.app();
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void open() {
        // Must run before the activity is built, so that permissions, mounted storage, free-space
        // stats and the tone source are in place when the activity is created; it also resets the
        // tone's sample count to zero for each test.
        Phone.start();
        // setup() takes the activity through create, start and resume, so its views and receivers
        // are live for the taps below.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Another app holds the microphone: AudioRecord cannot start recording. */
    @Implements(AudioRecord.class)
    public static class BusyMicrophone {
        /**
         * With this class listed in a test's Config shadows, AudioRecord's native start returns
         * AudioRecord.ERROR, so recording cannot begin.
         */
        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            return AudioRecord.ERROR;
        }
    }

    @After
    public void close() {
        // A test that leaves recording on would keep writing while its services are destroyed, so
        // that recording is stopped through the activity first.
        if (RecorderService.isRecording()) {
            MainActivity.stopRecording(main);
        }
        // Destroys every service started through Phone.runServices and empties its list, so the
        // next test starts with none.
        Phone.stop();
    }

    /** Lets the phone run until the condition holds, for five seconds at most. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of at least 20 ms each come to the five-second ceiling; the condition is
        // checked before each round, so a condition that already holds costs nothing.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            // Sleeping as well as idling lets the recorder's own threads make progress and the
            // main looper deliver whatever they posted.
            record(20);
        }
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        // A click only queues startService and stopService intents under Robolectric, so they are
        // run here, followed by an idle of the main looper.
        Phone.runServices();
    }

    private static void record(long millis) throws InterruptedException {
        // Measured on the wall clock because Phone's tone source sleeps in real time, about 1 ms
        // per 44 samples.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Runs the messages other threads posted to the main thread, such as recorder
            // broadcasts and timer updates.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static short[] wavSamples(byte[] wav) {
        // Skips the 44-byte WAV header and counts 2 bytes per 16-bit sample, dropping an odd
        // trailing byte; for example, a 1044-byte file yields 500 samples.
        short[] samples = new short[(wav.length - 44) / 2];
        // WAV stores PCM little-endian, so the byte order is set before the bytes are viewed as
        // shorts.
        ByteBuffer.wrap(wav, 44, wav.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    @Test
    public void recordsTheMicrophoneAsWav() throws Exception {
        // With extension 1 the recorder writes WAV, as the .wav checks in these tests show;
        // without it they get .mp3.
        SoundRecorderPreferenceActivity.setExtension(context, 1);
        SoundRecorderPreferenceActivity.setChanelConfig(context, AudioFormat.CHANNEL_IN_STEREO);
        SoundRecorderPreferenceActivity.setHandler(context, true);
        // A 6 dB gain multiplies each sample by 10^(6/20), about 1.995, which the loop below
        // checks.
        SoundRecorderPreferenceActivity.setDbGain(context, 6);
        tap(R.id.btn_record_start);
        assertTrue(RecorderService.isRecording());
        assertTrue("it records in a service with a notification",
                shadowOf(Phone.running(WAVRecordService.class)).getLastForegroundNotification() != null);
        record(500);
        // The same button stops a running recording.
        tap(R.id.btn_record_start);
        assertFalse(RecorderService.isRecording());

        File wav = new File(RecorderService.getFilePath());
        assertTrue(wav.getName().endsWith(".wav"));
        byte[] bytes = Files.readAllBytes(wav.toPath());
        ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(bytes, 0, 4));
        // The RIFF size field counts everything after the 8 bytes of the RIFF id and the field
        // itself.
        assertEquals(bytes.length - 8, header.getInt(4));
        // At the standard offsets, 22 holds the channel count, 24 the sample rate and 40 the data
        // chunk's byte length.
        assertEquals("stereo", 2, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        assertEquals(bytes.length - 44, header.getInt(40));
        short[] samples = wavSamples(bytes);
        assertTrue("300 ms give thousands of samples", samples.length > 4000);
        for (int i = 0; i < samples.length; i++) {
            // File sample i is compared with tone sample i, so nothing may be lost before the
            // first write. For example, a tone value of 1000 must appear as 1995 ± 1.
            assertEquals("+6 dB doubles the tone", Phone.sample(i) * Math.pow(10, 6 / 20.0), samples[i], 1);
        }
        // Stopping a recording opens the dialog for naming the file.
        assertTrue("the name dialog follows", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void recordsTheMicrophoneAsMp3() throws Exception {
        SoundRecorderPreferenceActivity.setChanelConfig(context, AudioFormat.CHANNEL_IN_STEREO);
        SoundRecorderPreferenceActivity.setKeepNotification(context, false);
        tap(R.id.btn_record_start);
        assertTrue(RecorderService.isRecording());
        // With keepNotification off, the running RecorderService has no foreground notification.
        assertEquals("the notification is not kept", null, shadowOf(Phone.running(RecorderService.class)).getLastForegroundNotification());
        record(500);
        tap(R.id.btn_record_start);

        File mp3 = new File(RecorderService.getFilePath());
        assertTrue(mp3.getName().endsWith(".mp3"));
        Bitstream stream = new Bitstream(new ByteArrayInputStream(Files.readAllBytes(mp3.toPath())));
        Decoder decoder = new Decoder();
        int decoded = 0;
        int peak = 0;
        // Each frame is decoded, and closeFrame releases it before the next readFrame; readFrame
        // returns null at the end of the stream.
        for (Header frame; (frame = stream.readFrame()) != null; stream.closeFrame()) {
            assertEquals(44100, frame.frequency());
            SampleBuffer buffer = (SampleBuffer) decoder.decodeFrame(frame, stream);
            assertEquals("stereo", 2, buffer.getChannelCount());
            for (int i = 0; i < buffer.getBufferLength(); i++) {
                peak = Math.max(peak, Math.abs(buffer.getBuffer()[i]));
            }
            // The buffer holds interleaved channels, so its length divided by the channel count
            // gives samples per channel; for example, 2304 stereo shorts give 1152.
            decoded += buffer.getBufferLength() / buffer.getChannelCount();
        }
        // At 44.1 kHz, 10000 samples per channel are about 0.23 s.
        assertTrue("half a second of sound: " + decoded, decoded > 10000);
        // The peak must lie within AMPLITUDE/5 = 1638 of 8192, that is between 6554 and 9830,
        // which leaves room for MP3's lossy coding.
        assertTrue("the tone's level: " + peak, Math.abs(peak - Phone.AMPLITUDE) < Phone.AMPLITUDE / 5);
        assertTrue("the free space is shown", ((android.widget.TextView) main.findViewById(R.id.recoder_remain)).getText().toString().contains("GB"));
    }

    @Test
    public void pausedSamplesStayOutOfTheFile() throws Exception {
        SoundRecorderPreferenceActivity.setExtension(context, 1);
        tap(R.id.btn_record_start);
        record(300);
        // This view pauses, and STATE_RECORDING then holds STATE_PAUSE; the separate
        // btn_pause_record view resumes the recording.
        tap(R.id.layout_pause_record);
        assertEquals(RecorderService.STATE_PAUSE, RecorderService.STATE_RECORDING);
        record(300);
        tap(R.id.btn_pause_record);
        assertEquals(RecorderService.STATE_START, RecorderService.STATE_RECORDING);
        record(400);
        tap(R.id.btn_record_start);

        short[] samples = wavSamples(Files.readAllBytes(new File(RecorderService.getFilePath()).toPath()));
        int resumed = 0;
        // Walks forward until the file first departs from the tone; that index is where the pause
        // began.
        while (samples[resumed] == Phone.sample(resumed)) {
            resumed++;
        }
        int dropped = 1;
        // Looks for the smallest shift at which the rest of the file matches the tone, which is
        // the number of samples read while paused. For example, if 13230 samples were read during
        // the pause, then samples[resumed] equals sample(resumed + 13230).
        while (!matches(samples, resumed, dropped, samples.length - resumed)) {
            dropped++;
        }
        assertTrue("the paused stretch is left out: " + dropped, dropped > 2000);
    }

    /** Whether count samples from the start index are the tone's, offset samples further on. */
    private static boolean matches(short[] samples, int start, int offset, int count) {
        // Because the tone's phase never repeats, only the true offset makes the whole tail match.
        for (int i = start; i < start + count; i++) {
            if (samples[i] != Phone.sample(i + offset)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theNameDialogKeepsOrRenamesAndRefusesBadOrTakenNames() throws Exception {
        SoundRecorderPreferenceActivity.setExtension(context, 1);
        tap(R.id.btn_record_start);
        record(100);
        tap(R.id.btn_record_start);
        String recorded = RecorderService.getFilePath();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = (EditText) dialog.findViewById(R.id.edt_file_name);
        // Puts a file named taken.wav in the recording's folder, so the name "taken" collides with
        // it.
        new File(new File(recorded).getParent(), "taken.wav").createNewFile();

        // A name with a slash is refused, and so is one whose file already exists; the dialog
        // stays open and the recording keeps its name.
        name.setText("a/b");
        dialog.findViewById(R.id.btn_ok).performClick();
        name.setText("taken");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(new File(recorded).exists());

        name.setText("Interview");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // An accepted name moves the file, so the old path is gone and getFilePath reports the new
        // one.
        assertFalse(new File(recorded).exists());
        assertEquals(new File(new File(recorded).getParent(), "Interview.wav").getPath(), RecorderService.getFilePath());
        assertTrue(new File(RecorderService.getFilePath()).exists());
    }

    @Test
    public void playOpensTheLastRecordingInThePlayer() throws Exception {
        tap(R.id.btn_record_start);
        record(100);
        tap(R.id.btn_record_start);
        // Cancelling the name dialog keeps the recording under its generated name.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        tap(R.id.btn_play_current_record);
        android.content.Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(FilePlayActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the file through this extra key.
        assertEquals(RecorderService.getFilePath(), play.getStringExtra("extra_string_file_path"));
    }

    @Test
    public void theRateLabelOpensTheQualityDialog() {
        tap(R.id.tv_frame_rate);
        // Picking a rate both stores it in the preferences and relabels the rate view.
        ShadowDialog.getLatestDialog().findViewById(R.id.rad_button_frame_rate_16kHz).performClick();
        assertEquals(16000, SoundRecorderPreferenceActivity.kGetSampleRate(context));
        assertEquals("16 kHz", ((android.widget.TextView) main.findViewById(R.id.tv_frame_rate)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w2000dp-h1000dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theLevelBarsFollowTheSamples() throws Exception {
        // The qualifiers make the longer side 2000, and 2000 / 6 gives 333 by integer division.
        assertEquals("the controls' bar is a sixth of the longer side", 2000 / 6, main.findViewById(R.id.view_bottom_main).getHeight());
        tap(R.id.btn_record_start);
        com.pheelicks.visualizer.VisualizerView bars = main.findViewById(R.id.visualizerView);
        waitFor(() -> bars.bytes != null);
        assertTrue(bars.bytes != null && bars.bytes.length > 0);
        assertEquals(1, bars.renderers.size());
        // Rebuilds a little-endian 16-bit sample. The & 0xFF keeps the low byte unsigned, while
        // the sign comes from the high byte; for example, bytes 0x00 and 0x20 give 8192.
        short first = (short) ((bars.bytes[0] & 0xFF) | (bars.bytes[1] << 8));
        assertTrue(Math.abs(first) <= Phone.AMPLITUDE);

        // A fixed level on every byte makes the drawing independent of the live samples; NATIVE
        // graphics mode is what makes the draw produce real pixels.
        java.util.Arrays.fill(bars.bytes, (byte) 0x10);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        bars.draw(new android.graphics.Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        // The colour at (12,12) of the filled drawable and of the empty one serve as the reference
        // for a lit bar and an unlit one.
        int level = android.graphics.BitmapFactory.decodeResource(main.getResources(), R.drawable.sound_wave_ena).getPixel(12, 12);
        int empty = android.graphics.BitmapFactory.decodeResource(main.getResources(), R.drawable.sound_wave_dis).getPixel(12, 12);
        assertTrue(java.util.stream.IntStream.of(pixels).anyMatch(p -> p == level));
        assertFalse("every bar on a wide screen shows the level", java.util.stream.IntStream.of(pixels).anyMatch(p -> p == empty));
        tap(R.id.btn_record_start);
    }

    @Test
    public void aRecreatedScreenLeavesNoReceiverBehind() {
        // Reads LocalBroadcastManager's private receiver map by reflection. If its size is
        // unchanged after recreate, each receiver registered on create was removed on destroy.
        java.util.Map<?, ?> receivers = org.robolectric.util.ReflectionHelpers.getField(
                android.support.v4.content.LocalBroadcastManager.getInstance(context), "mReceivers");
        int registered = receivers.size();
        controller.recreate();
        assertEquals(registered, receivers.size());
    }

    @Test
    public void aWavRecordingStopsWhenSpaceRunsLow() throws Exception {
        SoundRecorderPreferenceActivity.setExtension(context, 1);
        tap(R.id.btn_record_start);
        record(100);
        // The stats drop to 100 free blocks out of 1000 while recording runs, and the extra 1200
        // ms give the recorder time to notice and stop.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1000, 100, 100);
        record(1200);
        assertFalse(RecorderService.isRecording());
        assertTrue(new File(RecorderService.getFilePath()).getName().endsWith(".wav"));
    }

    @Test
    public void withNoUsableFolderTheStorageDialogResetsIt() throws Exception {
        // A plain file named blocker means blocker/rec can never be made as a folder, so the saved
        // path is unusable.
        File blocker = new File(android.os.Environment.getExternalStorageDirectory(), "blocker");
        blocker.getParentFile().mkdirs();
        blocker.createNewFile();
        SoundRecorderPreferenceActivity.setChangSavePath(context, blocker.getPath() + "/rec");
        // The activity is rebuilt so that it reads the new path, and main now points at the new
        // screen so that tap reaches it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(R.id.btn_record_start);
        assertFalse(RecorderService.isRecording());
        // The storage dialog's phone-storage button sets the save path back to the default.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_phone_storage).performClick();
        assertEquals(SoundRecorderPreferenceActivity.getPathDefault(context), SoundRecorderPreferenceActivity.getChangSavePath(context));

        SoundRecorderPreferenceActivity.setExtension(context, 1);
        tap(R.id.btn_record_start);
        record(1200);
        assertTrue("the reset folder records past the timer's ticks", RecorderService.isRecording());
        // Destroying the services must end the recording and finish the WAV header, which is why
        // the data size at offset 40 matches the file.
        Phone.stop();
        assertFalse("a destroyed service ends its recording", RecorderService.isRecording());
        byte[] wav = Files.readAllBytes(new File(RecorderService.getFilePath()).toPath());
        assertEquals(wav.length - 44, ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).getInt(40));
    }

    @Test
    public void theRecordingServiceShowsANotificationAndAnIncomingCallStopsIt() throws Exception {
        tap(R.id.btn_record_start);
        record(100);
        assertTrue(shadowOf(Phone.running(RecorderService.class)).getLastForegroundNotification() != null);
        android.telephony.TelephonyManager phone = context.getSystemService(android.telephony.TelephonyManager.class);
        // Ringing is reported through the shadow telephony manager, and the wait below allows up
        // to five seconds for the recording to stop.
        shadowOf(phone).setCallState(android.telephony.TelephonyManager.CALL_STATE_RINGING);
        waitFor(() -> !RecorderService.isRecording());
        assertFalse(RecorderService.isRecording());
        assertTrue(new File(RecorderService.getFilePath()).length() > 0);
    }

    @Test
    public void aWavRecordingStopsItselfAtItsSizeLimitAndSaysSo() throws Exception {
        SoundRecorderPreferenceActivity.setExtension(context, 1);
        tap(R.id.btn_record_start);
        // A 1-byte limit is exceeded by the first write, so the recording stops at once.
        WAVRecordService.getInstance().recordThread.maxFileBytes = 1;
        // The recorder stops on its timer's thread; its broadcast reaches the screen afterwards.
        waitFor(() -> !RecorderService.isRecording() && main.playButton.isEnabled());
        assertFalse(RecorderService.isRecording());
        assertTrue(main.playButton.isEnabled());
        assertTrue("play finds the finished file", new File(RecorderService.getFilePath()).getName().endsWith(".wav"));
        assertTrue(new File(RecorderService.getFilePath()).exists());
    }

    @Test
    public void aConflictingRecorderStopsAndDropsTheWav() throws Exception {
        SoundRecorderPreferenceActivity.setExtension(context, 1);
        tap(R.id.btn_record_start);
        record(100);
        WAVRecordService.stopRecording(context);
        String partial = RecorderService.getFilePath();
        // The conflict broadcast is delivered on the next main-looper idle; it deletes the stopped
        // WAV and shows an alert.
        context.sendBroadcast(new android.content.Intent("media.voicerecorder.audiorecorder.callrecorder.broadcast.conflict"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(WAVRecordService.getRecordedFilePath()).exists());
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aBusyMicrophoneIsReportedOnAnMp3Start() {
        tap(R.id.btn_record_start);
        assertFalse(RecorderService.isRecording());
        // The start failure caused by BusyMicrophone is shown with the app's conflict message.
        assertEquals(context.getString(R.string.noti_conflict_recorder),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void refusedPermissionsAskAgainOrQuit() {
        SoundRecorderPreferenceActivity.setExtension(context, 1);
        shadowOf(Phone.app()).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        tap(R.id.btn_record_start);
        assertFalse(RecorderService.isRecording());
        // Robolectric does not raise the permission prompt itself, so the results are delivered by
        // hand: -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED. The request code must equal
        // the one the activity asks with, as the check below confirms.
        main.onRequestPermissionsResult(2369, new String[]{android.Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's positive button asks for the permission again.
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2369, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(Phone.app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        main.onRequestPermissionsResult(2369, new String[]{android.Manifest.permission.RECORD_AUDIO}, new int[]{0});
        // The granted result starts the recording service, which runs only once the queued intent
        // is processed.
        Phone.runServices();
        assertTrue("granted, the recording starts", RecorderService.isRecording());
        assertTrue("in the chosen type", Phone.running(WAVRecordService.class) != null);
        tap(R.id.btn_record_start);
    }

    @Test
    public void backAsksForFeedbackOnceThenBeforeLeavingUntilToldNotTo() {
        main.onBackPressed();
        android.content.Intent chooser = shadowOf(main).getNextStartedActivity();
        // The first back press starts a chooser that wraps a mail intent in EXTRA_INTENT.
        android.content.Intent mail = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals(context.getString(R.string.title_mail), mail.getStringExtra(android.content.Intent.EXTRA_SUBJECT));
        // Once the feedback mail has been offered, returning to the screen finishes it.
        controller.pause().resume();
        assertTrue("back is finished when the screen returns", main.isFinishing());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // A fresh activity's back press now shows the exit dialog instead of the mail chooser.
        android.app.AlertDialog exit = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.CheckBox) exit.findViewById(R.id.cb_never_show_again)).setChecked(true);
        exit.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling 200 ms lets the delayed finish run after the dialog's button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertTrue(main.isFinishing());
        // The never-show-again choice is stored in this preferences file under this key.
        assertTrue(context.getSharedPreferences("EXIT_APP_PREF_call_recorder", 0).getBoolean("EXIT_APP_SEL_call_recorder", false));
    }

    @Test
    public void theTabsOpenTheirScreens() {
        tap(R.id.tab_file_list);
        assertEquals(ListFileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.tab_setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.tab_info_app);
        assertEquals(InfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void namesComeFromThePrefixCounterOrTheDate() throws Exception {
        File folder = new File(SoundRecorderPreferenceActivity.getChangSavePath(context));
        folder.mkdirs();
        SoundRecorderPreferenceActivity.setIsPrefix(context, true);
        SoundRecorderPreferenceActivity.setPrefixFile(context, "rec");
        // With rec.mp3 and rec_1.mp3 already present, the prefix counter has to move on to
        // rec_2.mp3.
        new File(folder, "rec.mp3").createNewFile();
        new File(folder, "rec_1.mp3").createNewFile();
        tap(R.id.btn_record_start);
        tap(R.id.btn_record_start);
        assertEquals(new File(folder, "rec_2.mp3").getPath(), RecorderService.getFilePath());

        SoundRecorderPreferenceActivity.setIsPrefix(context, false);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", java.util.Locale.US);
        long now = System.currentTimeMillis();
        // Fills the current second and the next two, so the clock moving on during the test cannot
        // reach a free name.
        for (long second = now; second < now + 3000; second += 1000) {
            String date = format.format(new java.util.Date(second));
            for (int i = 0; i < 10; i++) {
                // Ten names a second, the plain date and then _1 to _9; with all of them taken,
                // the start is refused.
                new File(folder, date + (i > 0 ? "_" + i : "") + ".mp3").createNewFile();
            }
        }
        tap(R.id.btn_record_start);
        assertFalse("ten names a second at most", RecorderService.isRecording());
    }
}
