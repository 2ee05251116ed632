package unnamed;

/**
 * A recording file format: the encoder that writes it and its file extensions.
 */
interface AudioFormat
{
	AudioEncoder createEncoder();

	String[] getExtensions();
}
