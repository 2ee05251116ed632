package unnamed;

/**
 * Stand-in for the ad SDK's configuration flags: each holds its default, as no server sends
 * others.
 */
public final class ConfigFlags {
    public static final Flag<Boolean> enabledFlag = new Flag<Boolean>(Boolean.FALSE);
    public static final Flag<String> versionTag = new Flag<String>("");

    private ConfigFlags() {
    }

    /** A setting with its default value. */
    public static final class Flag<T> {
        final T defaultValue;

        Flag(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
