package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.pelverio.android.gms.ads.AdView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * The screens' ad helpers, and the time, file and message helpers that sit beside them. Ads are
 * shown until they are removed, and nothing here removes them.
 */
public final class AdsHelper {

    private AdsHelper() {
    }

    /** Whether ads are shown. */
    public static boolean canShowAds(Context context) {
        return true;
    }

    /** Readies a screen's banner; true when it is to be attached and loaded. */
    public static boolean canShowAds(Context context, AdView adView) {
        adView.setAdSize(AdSizes.BANNER);
        return canShowAds(context);
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour; a count not started yet shows as 0. */
    public static String formatTime(long seconds) {
        seconds = Math.max(0, seconds);
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Copies a file; false when the destination is taken. */
    public static boolean copyFile(String from, String to) throws IOException {
        if (new java.io.File(to).exists()) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
        return true;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showNothingSelected(Context context) {
        showMessage(context, context.getString(R.string.nothing_selected));
    }
}
