package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Writes 16-bit little-endian PCM into a file of its format.
 */
interface AudioEncoder
{
	void open(File file, int sampleRate, int channels) throws IOException;

	void encode(byte[] pcm, int length) throws IOException;

	void close() throws IOException;
}
