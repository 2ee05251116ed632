package com.android.misoundrecorder;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.VbrMode;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;
import unnamed.RecordingPipeline;

/**
 * Records the microphone into an MP3 in the save folder: AudioRecord's 16-bit PCM, scaled by the
 * gain, encoded by LAME at the given bitrate and quality. While the recording is paused the
 * samples are read and dropped. The levels go to the main screen's visualizer.
 */
public class Recorder {
	private final Context context;
	private File sampleFile;
	private volatile boolean running;
	private Thread thread;

	public Recorder(Context context) {
		this.context = context;
	}

	/** The file being recorded, or the last one. */
	public File sampleFile() {
		return sampleFile;
	}

	/**
	 * Starts recording baseName + extension in the save folder; false, with the conflict broadcast,
	 * when the microphone cannot be had. maxBytes of -1 means no limit; Ogg is never asked for.
	 */
	public boolean startRecording(String baseName, String extension, long maxBytes, int channel, int sampleRate, int bitRate,
			int compression, float gain, boolean isOgg) throws IOException {
		int channels = channel == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
		int bufferSize = RecordingPipeline.bufferSize(sampleRate, channel, channels);
		final AudioRecord audioRecord = RecordingPipeline.openMicrophone(sampleRate, channel, bufferSize);
		if (audioRecord == null) {
			context.sendBroadcast(new Intent("media.voicerecorder.audiorecorder.callrecorder.broadcast.conflict"));
			return false;
		}
		sampleFile = new File(SoundRecorderPreferenceActivity.getChangSavePath(context), baseName + extension);
		final OutputStream out = new FileOutputStream(sampleFile);
		final Lame lame = newLame();
		final LameGlobalFlags flags = lame.lame_init();
		flags.num_channels = channels;
		flags.in_samplerate = sampleRate;
		flags.out_samplerate = sampleRate;
		flags.mode = channels == 1 ? MPEGMode.MONO : MPEGMode.JOINT_STEREO;
		flags.VBR = VbrMode.vbr_off;
		flags.brate = bitRate;
		flags.quality = compression;
		flags.scale = gain;
		flags.bWriteVbrTag = false;
		flags.write_id3tag_automatic = false;
		lame.lame_init_params(flags);
		final short[] samples = new short[bufferSize / 2];
		running = true;
		RecorderService.setRecording(true);
		RecorderService.setFilePath(sampleFile.getAbsolutePath());
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				int frames = samples.length / flags.num_channels;
				int[] left = new int[frames];
				int[] right = new int[frames];
				byte[] mp3 = new byte[(int) (1.25 * frames) + 7200];
				try {
					while (running) {
						int read = audioRecord.read(samples, 0, samples.length);
						if (read <= 0 || RecorderService.FLAG_ON_PAUSE_STATE) {
							continue;
						}
						int count = read / flags.num_channels;
						for (int i = 0; i < count; i++) {
							// LAME takes 32-bit samples: a 16-bit sample sits in the top half.
							left[i] = samples[i * flags.num_channels] << 16;
							right[i] = samples[i * flags.num_channels + flags.num_channels - 1] << 16;
						}
						out.write(mp3, 0, lame.lame_encode_buffer_int(flags, left, right, count, mp3, 0, mp3.length));
						showLevels(samples, read);
					}
					out.write(mp3, 0, lame.lame_encode_flush(flags, mp3, 0, mp3.length));
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					lame.lame_close(flags);
					audioRecord.stop();
					audioRecord.release();
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}, "mp3-recorder");
		thread.start();
		return true;
	}

	/** Hands the samples to the main screen's level bars. */
	private static void showLevels(short[] samples, int count) {
		byte[] bytes = new byte[count * 2];
		ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples, 0, count);
		RecordingPipeline.showLevels(bytes, bytes.length);
	}

	private static Lame newLame() {
		Lame lame = new Lame();
		GainAnalysis gainAnalysis = new GainAnalysis();
		BitStream bitStream = new BitStream();
		Presets presets = new Presets();
		QuantizePVT quantizePVT = new QuantizePVT();
		Quantize quantize = new Quantize();
		VBRTag vbrTag = new VBRTag();
		Version version = new Version();
		ID3Tag id3Tag = new ID3Tag();
		Reservoir reservoir = new Reservoir();
		Takehiro takehiro = new Takehiro();
		MPGLib mpgLib = new MPGLib();
		Interface mpgInterface = new Interface();
		Common common = new Common();
		lame.setModules(gainAnalysis, bitStream, presets, quantizePVT, quantize, vbrTag, version, id3Tag, mpgLib);
		bitStream.setModules(gainAnalysis, mpgLib, version, vbrTag);
		id3Tag.setModules(bitStream, version);
		presets.setModules(lame);
		quantize.setModules(bitStream, reservoir, quantizePVT, takehiro);
		quantizePVT.setModules(takehiro, reservoir, lame.enc.psy);
		reservoir.setModules(bitStream);
		takehiro.setModules(quantizePVT);
		vbrTag.setModules(lame, bitStream, version);
		mpgLib.setModules(mpgInterface, common);
		mpgInterface.setModules(vbrTag, common);
		return lame;
	}

	/** Stops and closes the recording; nothing when none runs. */
	public void stopRecording() {
		if (!running) {
			return;
		}
		running = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		RecorderService.setRecording(false);
		context.stopService(new Intent(context, RecorderService.class));
	}

	/** The WAV recording keeps its own timer in its service: nothing to stop here. */
	public void stopTimerWav() {
	}

	/**
	 * The recording state a service reports, 1 recording or 0 idle. This recorder keeps its own
	 * state, so there is nothing to take from it.
	 */
	public void setState(int state) {
	}

	/** An error a service reports; this recorder reports its own failures when it starts. */
	public void setError(int error) {
	}
}
