/*
 * Writes 16-bit PCM into a WAV file in three steps that must come in this order. open writes a
 * header with a zero data size, encode appends raw samples and counts their bytes, and close goes
 * back to patch the two size fields before closing the file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes PCM as a RIFF WAVE file: a 44-byte header whose sizes are filled in on close.
 */
final class WavEncoder implements AudioEncoder
{
	private RandomAccessFile file;
	private long dataBytes;

	@Override
	public final void open(File path, int sampleRate, int channels) throws IOException
	{
		file = new RandomAccessFile(path, "rw");
		// Truncating to zero keeps bytes from an earlier file at this path from trailing the new
		// data.
		file.setLength(0);
		ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
		// 36 is the RIFF size while there is no data: 44 header bytes minus the 8 bytes of the
		// RIFF id and size field.
		header.put("RIFF".getBytes()).putInt(36).put("WAVE".getBytes());
		// Format 1 is PCM. Byte rate and block align assume 2 bytes per sample, so 44100 Hz stereo
		// gives 176400 bytes per second and 4-byte frames.
		header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels).putInt(sampleRate)
				.putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
		header.put("data".getBytes()).putInt(0);
		file.write(header.array());
		dataBytes = 0;
	}

	@Override
	public final void encode(byte[] pcm, int length) throws IOException
	{
		file.write(pcm, 0, length);
		dataBytes += length;
	}

	@Override
	public final void close() throws IOException
	{
		ByteBuffer size = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
		file.seek(4);
		// Offset 4 holds the RIFF size, which is 36 plus the data bytes, and offset 40 holds the
		// data chunk size.
		file.write(size.putInt(0, (int) (36 + dataBytes)).array());
		file.seek(40);
		file.write(size.putInt(0, (int) dataBytes).array());
		file.close();
	}
}
