package unnamed;

import android.content.Context;

/**
 * Decides whether a screen must first ask for feedback. Feedback is asked for from the settings
 * and info screens' own rows, so no screen is due: it returns false, and the caller goes on.
 */
public final class FeedbackMailer {

    private FeedbackMailer() {
    }

    public static boolean showIfNeeded(Context context, int times, String mail, String title) {
        return false;
    }
}
