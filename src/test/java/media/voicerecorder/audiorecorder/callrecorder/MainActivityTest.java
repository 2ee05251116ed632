package media.voicerecorder.audiorecorder.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = Phone.app();
    private MainActivity main;

    @Before
    public void open() {
        Phone.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void close() {
        Phone.stop();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        Phone.runServices();
    }

    private static void record(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static short[] wavSamples(byte[] wav) {
        short[] samples = new short[(wav.length - 44) / 2];
        ByteBuffer.wrap(wav, 44, wav.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    @Test
    public void recordsTheMicrophoneAsWav() throws Exception {
        SoundRecorderPreferenceActivity.setExtension(context, 1);
        tap(R.id.btn_record_start);
        assertTrue(RecorderService.isRecording());
        record(300);
        tap(R.id.btn_record_start);
        assertFalse(RecorderService.isRecording());

        File wav = new File(RecorderService.getFilePath());
        assertTrue(wav.getName().endsWith(".wav"));
        byte[] bytes = Files.readAllBytes(wav.toPath());
        ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(bytes, 0, 4));
        assertEquals(bytes.length - 8, header.getInt(4));
        assertEquals(1, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        assertEquals(bytes.length - 44, header.getInt(40));
        short[] samples = wavSamples(bytes);
        assertTrue("300 ms give thousands of samples", samples.length > 4000);
        for (int i = 0; i < samples.length; i++) {
            assertEquals(Phone.sample(i), samples[i]);
        }
        assertTrue("the name dialog follows", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void recordsTheMicrophoneAsMp3() throws Exception {
        tap(R.id.btn_record_start);
        record(500);
        tap(R.id.btn_record_start);

        File mp3 = new File(RecorderService.getFilePath());
        assertTrue(mp3.getName().endsWith(".mp3"));
        Bitstream stream = new Bitstream(new ByteArrayInputStream(Files.readAllBytes(mp3.toPath())));
        Decoder decoder = new Decoder();
        int decoded = 0;
        int peak = 0;
        for (Header frame; (frame = stream.readFrame()) != null; stream.closeFrame()) {
            assertEquals(44100, frame.frequency());
            SampleBuffer buffer = (SampleBuffer) decoder.decodeFrame(frame, stream);
            for (int i = 0; i < buffer.getBufferLength(); i++) {
                peak = Math.max(peak, Math.abs(buffer.getBuffer()[i]));
            }
            decoded += buffer.getBufferLength() / buffer.getChannelCount();
        }
        assertTrue("half a second of sound: " + decoded, decoded > 10000);
        assertTrue("the tone's level: " + peak, Math.abs(peak - Phone.AMPLITUDE) < Phone.AMPLITUDE / 5);
    }
}
