package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Asks for feedback before a screen goes on: the first `times` times it is asked (a stored count),
 * it opens a mail to the given address with the given title as subject and returns true; after
 * that it returns false, and the caller goes on.
 */
public final class FeedbackMailer {

    private FeedbackMailer() {
    }

    public static boolean showIfNeeded(Context context, int times, String mail, String title) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int asked = prefs.getInt("feedback_asked", 0);
        if (asked >= times) {
            return false;
        }
        prefs.edit().putInt("feedback_asked", asked + 1).apply();
        EmailHelper.sendEmail(context, mail, title);
        return true;
    }
}
