package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Opens the user's mail app on a mail to the given address with the given subject.
 */
public final class EmailHelper {

    private EmailHelper() {
    }

    public static void sendEmail(Activity activity, String to, String subject) {
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:" + to));
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, "");
        try {
            activity.startActivity(Intent.createChooser(email, activity.getResources().getString(R.string.settings_feed_back)));
        } catch (ActivityNotFoundException exception) {
            // No mail app: nothing to do.
        }
    }
}
