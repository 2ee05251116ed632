package media.voicerecorder.audiorecorder.callrecorder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.soundfile.SoundFile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the phone's part for the start class and the tests: the user grants the permissions the
 * app asks for, the microphone gives a tone, the media framework knows each file's duration, and
 * the services the app starts run.
 */
public final class Phone {
    /** The microphone's tone: a sine of about 440 Hz at 44.1 kHz, at a quarter of full scale. */
    public static final int AMPLITUDE = 8192;
    private static final List<ServiceController<?>> services = new ArrayList<>();
    private static long samplesGiven;

    private Phone() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void start() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        samplesGiven = 0;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = sample(samplesGiven++);
                }
                sleep(sizeInShorts);
                return sizeInShorts;
            }

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = 0; i + 1 < sizeInBytes; i += 2) {
                    short s = sample(samplesGiven++);
                    audioData[offsetInBytes + i] = (byte) s;
                    audioData[offsetInBytes + i + 1] = (byte) (s >> 8);
                }
                sleep(sizeInBytes / 2);
                return sizeInBytes - sizeInBytes % 2;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMillis(path(source)), 0));
    }

    /** The tone's sample n, counted over the samples given since the start, all channels in turn. */
    public static short sample(long n) {
        // 0.0627 radians a sample never comes back to the same phase, so a stretch of samples
        // tells where in the tone it was taken.
        return (short) (AMPLITUDE * Math.sin(0.0627 * n));
    }

    /** Takes the time the samples last at 44.1 kHz, as a microphone does. */
    private static void sleep(int samples) {
        try {
            Thread.sleep(samples / 44);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String path(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file's length in ms, read from its frames. */
    public static int durationMillis(String path) {
        try {
            SoundFile sound = SoundFile.create(path);
            return (int) (1000L * sound.getNumFrames() * sound.getSamplesPerFrame() / sound.getSampleRate());
        } catch (Exception e) {
            return 1000;
        }
    }

    /**
     * A recording of the given seconds of silence, 8000 Hz mono WAV, last changed the given
     * minutes ago; the media framework knows its duration.
     */
    public static File silentWav(File folder, String name, int seconds, int minutesAgo) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        int data = seconds * 16000;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[data]);
        }
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60000L);
        knowDuration(file.getPath());
        return file;
    }

    /** Lets the media metadata reader know the file's duration. */
    public static void knowDuration(String path) {
        knowDuration(path, durationMillis(path));
    }

    /** The same for a file about to be made, such as a rename's new name. */
    public static void knowDuration(String path, int millis) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + millis);
    }

    /** Runs each service the app has started since the last call, and each stop it asked for. */
    public static void runServices() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            ServiceController<?> running = find(intent.getComponent());
            if (running == null) {
                running = Robolectric.buildService(serviceClass(intent.getComponent()), intent).create();
                services.add(running);
            }
            running.withIntent(intent).startCommand(0, 1);
        }
        while ((intent = shadowOf(app()).getNextStoppedService()) != null) {
            ServiceController<?> running = find(intent.getComponent());
            if (running != null) {
                running.destroy();
                services.remove(running);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The running service of that class, or null. */
    public static <T extends Service> T running(Class<T> type) {
        ServiceController<?> controller = find(new ComponentName(app(), type));
        return controller == null ? null : type.cast(controller.get());
    }

    private static ServiceController<?> find(ComponentName component) {
        for (ServiceController<?> controller : services) {
            if (controller.get().getClass().getName().equals(component.getClassName())) {
                return controller;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(ComponentName component) {
        try {
            return (Class<? extends Service>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the services still running, as the phone does when the app goes. */
    public static void stop() {
        for (ServiceController<?> controller : services) {
            controller.destroy();
        }
        services.clear();
    }
}
