package unnamed;

/**
 * A single process-wide flag, false until it is set. Reads and writes are not synchronized.
 */
public final class FlagHolder {
    private static boolean flag = false;

    public static void setFlag(boolean value) {
        flag = value;
    }

    public static boolean getFlag() {
        return flag;
    }
}
