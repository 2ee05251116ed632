/*
 * Supplies a new WavEncoder on each call and the single extension "wav".
 */
package unnamed;

final class WavFormat implements AudioFormat
{
	@Override
	public final AudioEncoder createEncoder()
	{
		return new WavEncoder();
	}
	
	@Override
	public final String[] getExtensions()
	{
		return new String[] {"wav"};
	}
}
