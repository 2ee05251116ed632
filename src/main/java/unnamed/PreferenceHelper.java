package unnamed;

import android.content.SharedPreferences;

/**
 * Reads the editor's stored seek test: whether the player seeks to the exact time asked.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static boolean read(SharedPreferences preferences) {
        return preferences.getBoolean("seek_test_result", false);
    }
}
