/*
 * Parses a WAV or MP3 file once, in create, into a frame list: sample rate, channels, samples per
 * frame, frame count and one gain per frame. For WAV it keeps where the PCM data starts, its
 * length and block size, and each gain is the peak absolute sample of a 1024-sample-frame block.
 * For MP3 it scans for Layer III headers, keeping each frame's offset and length and the first
 * granule's global gain as the gain. writeFile later reopens the source and copies whole frames by
 * range, with a fresh 44-byte header for WAV and raw frames for MP3.
 */
package media.voicerecorder.audiorecorder.callrecorder.ringdroid.soundfile;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Locale;

/**
 * A .wav or .mp3 recording read as frames, each with a gain for the waveform, and cut by frames
 * into a new file of the same kind. A WAV frame is 1024 sample frames of 16-bit PCM; an MP3 frame
 * is one MPEG audio frame, copied whole.
 */
public final class SoundFile {
    private static final int WAV_SAMPLES_PER_FRAME = 1024;
    /**
     * Both bitrate tables are indexed by the header's 4-bit bitrate index; indexes 0 and 15 are
     * rejected before lookup, so 15 entries cover every index used.
     */
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    /**
     * Indexed first by the header's 2-bit version field, then by its 2-bit rate index; row 1 is
     * null because that version is rejected before any lookup.
     */
    private static final int[][] RATES = {{11025, 12000, 8000}, null, {22050, 24000, 16000}, {44100, 48000, 32000}};

    private final File file;
    private final boolean wav;
    private int sampleRate;
    private int channels;
    private int samplesPerFrame;
    private int numFrames;
    private int[] frameGains;
    // WAV: where the samples are and how many bytes one sample frame takes.
    private long dataOffset;
    private long dataLength;
    private int blockAlign;
    // MP3: where each frame is and how long it is.
    private long[] frameOffsets;
    private int[] frameLengths;

    private SoundFile(File file, boolean wav) {
        this.file = file;
        this.wav = wav;
    }

    /** Reads a .wav or .mp3 file; anything else, or a file that does not parse, throws. */
    public static SoundFile create(String path) throws IOException {
        String name = path.toLowerCase(Locale.US);
        SoundFile soundFile;
        if (name.endsWith(".wav")) {
            soundFile = new SoundFile(new File(path), true);
            soundFile.readWav();
        } else if (name.endsWith(".mp3")) {
            soundFile = new SoundFile(new File(path), false);
            soundFile.readMp3();
        } else {
            throw new IOException("Not a .wav or .mp3 file: " + path);
        }
        // Because of this check every SoundFile has at least one frame, which WaveformView relies
        // on when it clamps to the last gain.
        if (soundFile.numFrames == 0) {
            throw new IOException("No audio in " + path);
        }
        return soundFile;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public int getSamplesPerFrame() {
        return samplesPerFrame;
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    private static int readIntLE(DataInputStream in) throws IOException {
        return Integer.reverseBytes(in.readInt());
    }

    private static int readShortLE(DataInputStream in) throws IOException {
        return Short.reverseBytes(in.readShort());
    }

    private void readWav() throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            byte[] id = new byte[4];
            in.readFully(id);
            // The RIFF size is read past and not used; chunk sizes alone drive the scan.
            readIntLE(in);
            byte[] wave = new byte[4];
            in.readFully(wave);
            if (!"RIFF".equals(new String(id, "US-ASCII")) || !"WAVE".equals(new String(wave, "US-ASCII"))) {
                throw new IOException("Not a RIFF WAVE file: " + file);
            }
            // Bytes consumed so far, starting after the 12-byte RIFF header, so that dataOffset is
            // the data's position in the file.
            long position = 12;
            while (true) {
                in.readFully(id);
                // The mask reads the 32-bit size as unsigned.
                long size = readIntLE(in) & 0xFFFFFFFFL;
                position += 8;
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    int format = readShortLE(in);
                    channels = readShortLE(in);
                    sampleRate = readIntLE(in);
                    readIntLE(in);
                    blockAlign = readShortLE(in);
                    int bits = readShortLE(in);
                    if (format != 1 || bits != 16 || channels < 1) {
                        throw new IOException("Not 16-bit PCM: " + file);
                    }
                    // Sixteen fmt bytes have been read; the rest of the chunk plus its pad byte is
                    // skipped, so an 18-byte fmt chunk skips 2.
                    in.skipBytes((int) size - 16 + (int) (size & 1));
                } else if (chunk.equals("data")) {
                    if (blockAlign == 0) {
                        throw new IOException("No fmt chunk before the data: " + file);
                    }
                    dataOffset = position;
                    // A recording whose header was never finished gives 0 or too much: the data
                    // then runs to the end of the file.
                    long available = file.length() - position;
                    dataLength = size == 0 || size > available ? available : size;
                    // Trims to whole sample frames: with 4-byte blocks, 1001 bytes become 1000.
                    dataLength -= dataLength % blockAlign;
                    break;
                } else {
                    // Chunks with an odd size are followed by a pad byte, which is skipped as
                    // well.
                    in.skipBytes((int) (size + (size & 1)));
                }
                position += size + (size & 1);
            }
            samplesPerFrame = WAV_SAMPLES_PER_FRAME;
            long sampleFrames = dataLength / blockAlign;
            // Rounds up, so a partial last frame counts: 2500 sample frames make 3 frames.
            numFrames = (int) ((sampleFrames + samplesPerFrame - 1) / samplesPerFrame);
            frameGains = new int[numFrames];
            byte[] buffer = new byte[samplesPerFrame * blockAlign];
            long left = dataLength;
            for (int frame = 0; frame < numFrames; frame++) {
                // Only the last frame can be shorter than the buffer.
                int length = (int) Math.min(buffer.length, left);
                in.readFully(buffer, 0, length);
                left -= length;
                int peak = 0;
                for (int i = 0; i + 1 < length; i += 2) {
                    // Joins two little-endian bytes into a signed 16-bit sample; the channels are
                    // interleaved, so all of them feed one peak.
                    peak = Math.max(peak, Math.abs((short) ((buffer[i] & 0xFF) | (buffer[i + 1] << 8))));
                }
                frameGains[frame] = peak;
            }
        } catch (EOFException e) {
            // An early end of data becomes an IOException naming the file.
            throw new IOException("Truncated WAV file: " + file, e);
        }
    }

    private void readMp3() throws IOException {
        // The whole file is read into memory for the header scan.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        int position = 0;
        // An ID3v2 tag: "ID3", version, flags, and a size of four 7-bit bytes; a footer adds 10.
        if (bytes.length >= 10 && bytes[0] == 'I' && bytes[1] == 'D' && bytes[2] == '3') {
            // Each of the four size bytes gives 7 bits: bytes 0, 0, 2, 1 make 2 << 7 | 1 = 257, so
            // without a footer the audio starts at byte 267.
            int size = ((bytes[6] & 0x7F) << 21) | ((bytes[7] & 0x7F) << 14) | ((bytes[8] & 0x7F) << 7) | (bytes[9] & 0x7F);
            position = 10 + size + ((bytes[5] & 0x10) != 0 ? 10 : 0);
        }
        // These arrays start at 1024 entries and double when full.
        long[] offsets = new long[1024];
        int[] lengths = new int[1024];
        int[] gains = new int[1024];
        while (position + 4 <= bytes.length) {
            // A 128-byte ID3v1 tag starting with TAG at the very end ends the scan.
            if (position + 128 == bytes.length && bytes[position] == 'T' && bytes[position + 1] == 'A' && bytes[position + 2] == 'G') {
                break;
            }
            int b1 = bytes[position + 1] & 0xFF;
            int b2 = bytes[position + 2] & 0xFF;
            int version = (b1 >> 3) & 3;
            int bitrateIndex = b2 >> 4;
            int rateIndex = (b2 >> 2) & 3;
            // A Layer III header: 11 sync bits, a known version, a bitrate and a sample rate.
            if ((bytes[position] & 0xFF) != 0xFF || (b1 & 0xE0) != 0xE0 || version == 1 || ((b1 >> 1) & 3) != 1
                    || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                // Not a usable header: resync one byte further on.
                position++;
                continue;
            }
            boolean mpeg1 = version == 3;
            int rate = RATES[version][rateIndex];
            int kbps = (mpeg1 ? MPEG1_KBPS : MPEG2_KBPS)[bitrateIndex];
            // Frame bytes come from bitrate and rate plus the padding bit: an MPEG-1 frame at 128
            // kbps and 44100 Hz is 144000 × 128 / 44100 = 417 bytes, 418 when padded.
            int length = (mpeg1 ? 144000 : 72000) * kbps / rate + ((b2 >> 1) & 1);
            if (position + length > bytes.length) {
                // A truncated last frame is dropped.
                break;
            }
            if (numFrames == offsets.length) {
                offsets = Arrays.copyOf(offsets, numFrames * 2);
                lengths = Arrays.copyOf(lengths, numFrames * 2);
                gains = Arrays.copyOf(gains, numFrames * 2);
            }
            boolean mono = (bytes[position + 3] & 0xFF) >> 6 == 3;
            // Rate, channels and samples per frame are set from each frame, so the last frame's
            // values stand.
            sampleRate = rate;
            channels = mono ? 1 : 2;
            samplesPerFrame = mpeg1 ? 1152 : 576;
            offsets[numFrames] = position;
            lengths[numFrames] = length;
            // The first granule's global gain, read from the side information after the header
            // (and its CRC): it follows main_data_begin, the private bits, scfsi,
            // part2_3_length and big_values.
            int sideInfo = (position + 4 + ((b1 & 1) == 0 ? 2 : 0)) * 8;
            int skip = mpeg1 ? (mono ? 9 + 5 + 4 : 9 + 3 + 8) : (mono ? 8 + 1 : 8 + 2);
            // Adds the 12 bits of part2_3_length and 9 of big_values: for an MPEG-1 stereo frame
            // the gain starts 20 + 21 = 41 bits into the side information.
            gains[numFrames] = bits(bytes, sideInfo + skip + 12 + 9, 8);
            numFrames++;
            position += length;
        }
        frameOffsets = offsets;
        frameLengths = lengths;
        frameGains = Arrays.copyOf(gains, numFrames);
    }

    private static int bits(byte[] bytes, int bitOffset, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = bitOffset + i;
            // Bits are read most-significant first; bits past the array's end read as 0.
            value = (value << 1) | (bit / 8 < bytes.length ? (bytes[bit / 8] >> (7 - bit % 8)) & 1 : 0);
        }
        return value;
    }

    /**
     * Writes the frames of each range, [first frame, end frame), one after the other into a new
     * file of the same kind.
     */
    public void writeFile(File out, int[][] ranges) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream output = new FileOutputStream(out)) {
            if (wav) {
                long total = 0;
                for (int[] range : ranges) {
                    // Sums byte lengths first because the header must carry the total data size
                    // before any audio is written.
                    total += wavByte(range[1]) - wavByte(range[0]);
                }
                output.write(wavHeader(total));
                for (int[] range : ranges) {
                    copy(in, output, dataOffset + wavByte(range[0]), wavByte(range[1]) - wavByte(range[0]));
                }
            } else {
                for (int[] range : ranges) {
                    // Frame indexes outside 0 to numFrames are dropped rather than read.
                    for (int frame = Math.max(0, range[0]); frame < Math.min(range[1], numFrames); frame++) {
                        copy(in, output, frameOffsets[frame], frameLengths[frame]);
                    }
                }
            }
        }
    }

    /** The byte, from the start of the data, where the given frame starts. */
    private long wavByte(int frame) {
        // A frame's byte offset is frame × 1024 × blockAlign, clamped into the data: frame 2 with
        // 4-byte blocks starts at 8192.
        return Math.max(0, Math.min(dataLength, (long) frame * samplesPerFrame * blockAlign));
    }

    private byte[] wavHeader(long dataBytes) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 44 header bytes minus 8 plus the
        // data.
        header.put("RIFF".getBytes()).putInt((int) (36 + dataBytes)).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels).putInt(sampleRate)
                .putInt(sampleRate * blockAlign).putShort((short) blockAlign).putShort((short) 16);
        header.put("data".getBytes()).putInt((int) dataBytes);
        return header.array();
    }

    private static void copy(RandomAccessFile in, OutputStream out, long offset, long length) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        in.seek(offset);
        while (length > 0) {
            // A read may return fewer bytes than asked, so the loop runs until length is used up;
            // a negative result means the source ended early.
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, length));
            if (read < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, read);
            length -= read;
        }
    }
}
