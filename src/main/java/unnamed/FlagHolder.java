package unnamed;

/**
 * Whether the player holds a recording from the list (a cut file does not count), false until it
 * is set. Reads and writes are not synchronized.
 */
public final class FlagHolder {
    private static boolean listFileLoaded = false;

    public static void setListFileLoaded(boolean value) {
        listFileLoaded = value;
    }

    public static boolean isListFileLoaded() {
        return listFileLoaded;
    }
}
