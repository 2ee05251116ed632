package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import java.io.File;
import java.io.IOException;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Carries a recording from the microphone to its encoder on a thread of its own: 16-bit PCM at the
 * recorder's rate and channels, scaled by the microphone gain, dropped while the recorder is paused
 * (state 3), until it stops.
 */
public final class RecordingPipeline
{
	private final AudioRecorder recorder;
	private final AudioEncoder encoder;
	private AudioRecord audioRecord;
	private Thread thread;

	RecordingPipeline(AudioRecorder recorder, AudioEncoder encoder)
	{
		this.recorder = recorder;
		this.encoder = encoder;
	}

	/** Opens the microphone and the file; false when the microphone is busy. */
	final boolean start() throws IOException
	{
		int channelConfig = recorder.channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
		int bufferSize = bufferSize(recorder.sampleRate, channelConfig, recorder.channels);
		audioRecord = openMicrophone(recorder.sampleRate, channelConfig, bufferSize);
		if (audioRecord == null)
		{
			return false;
		}
		encoder.open(new File(recorder.filePath), recorder.sampleRate, recorder.channels);
		final float gain = SoundRecorderPreferenceActivity.getScale(recorder.context);
		final byte[] buffer = new byte[bufferSize];
		thread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					while (recorder.state.get() == 2 || recorder.state.get() == 3)
					{
						int read = audioRecord.read(buffer, 0, buffer.length);
						if (read > 0 && recorder.state.get() == 2)
						{
							applyGain(buffer, read, gain);
							encoder.encode(buffer, read);
							showLevels(buffer, read);
						}
					}
					encoder.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				finally
				{
					audioRecord.stop();
					audioRecord.release();
				}
			}
		}, "wav-recorder");
		thread.start();
		return true;
	}

	/** Opens the microphone and starts it recording; null when it cannot be had. */
	public static AudioRecord openMicrophone(int sampleRate, int channelConfig, int bufferSize)
	{
		AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
		if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED)
		{
			audioRecord.startRecording();
		}
		if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING)
		{
			audioRecord.release();
			return null;
		}
		return audioRecord;
	}

	/** The bytes of a microphone read: whole frames, at least a tenth of a second of 16-bit samples. */
	public static int bufferSize(int sampleRate, int channelConfig, int channels)
	{
		int frame = 2 * channels;
		int bytes = Math.max(AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT), sampleRate / 10 * frame);
		return (bytes + frame - 1) / frame * frame;
	}

	/** Scales 16-bit little-endian samples by the microphone gain, clipped to 16 bits. */
	private static void applyGain(byte[] buffer, int length, float gain)
	{
		for (int i = 0; i + 1 < length; i += 2)
		{
			int sample = Math.round((short) ((buffer[i] & 0xFF) | (buffer[i + 1] << 8)) * gain);
			sample = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample));
			buffer[i] = (byte) sample;
			buffer[i + 1] = (byte) (sample >> 8);
		}
	}

	/** Hands 16-bit little-endian samples to the main screen's level bars. */
	public static void showLevels(byte[] buffer, int length)
	{
		final MainActivity main = MainActivity.getInstance();
		if (main != null)
		{
			final byte[] levels = java.util.Arrays.copyOf(buffer, length);
			main.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					main.updateVisualizer(levels);
				}
			});
		}
	}

	/** Waits until the stopped recording is written out. */
	public final void join()
	{
		try
		{
			thread.join();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
}
