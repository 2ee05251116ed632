package unnamed;

/**
 * The local broadcast that hands the recorder its file's path, and its extra. An empty path means
 * the recorder has no file.
 */
public final class AppConstants {
    public static final String ACTION_FILE_PATH = "media.voicerecorder.audiorecorder.callrecorder.FILE_PATH";
    public static final String filePathKey = "file_path";
    /** The request code of the recording permissions, and the code handed on when there is no file. */
    public static final int REQUEST_CODE = 2369;
    public static final int remainingCapacity = 0;

    private AppConstants() {
    }
}
