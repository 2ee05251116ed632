package unnamed;

/**
 * An audio buffer handed to a renderer: 16-bit little-endian PCM.
 */
public final class AudioBuffer {
    public byte[] data;

    public AudioBuffer(byte[] data) {
        this.data = data;
    }
}
