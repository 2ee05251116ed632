package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the ad SDK's logger and settings holder: it logs nothing and answers each flag with
 * its default.
 */
public final class AdLogger {
    private static final Settings SETTINGS = new Settings();
    private static final NetworkStatusProvider NETWORK_STATUS_PROVIDER = new NetworkStatusProvider();

    private AdLogger() {
    }

    public static void logVerbose() {
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static Object getDeviceUtils() {
        return null;
    }

    public static NetworkStatusProvider getNetworkStatusProvider() {
        return NETWORK_STATUS_PROVIDER;
    }

    /** The flags' values: their defaults. */
    public static final class Settings {
        public <T> T get(ConfigFlags.Flag<T> flag) {
            return flag.defaultValue;
        }
    }

    /** Reads the active network's type and subtype, -1 and -1 when there is none. */
    public static final class NetworkStatusProvider {
        public NetworkStatus getNetworkStatus(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null ? new NetworkStatus(-1, -1) : new NetworkStatus(info.getType(), info.getSubtype());
        }
    }
}
