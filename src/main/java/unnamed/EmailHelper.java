package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * Opens the user's mail app on a mail to the given address with the given subject.
 */
public final class EmailHelper {

    private EmailHelper() {
    }

    public static void sendEmail(Context context, String to, String subject) {
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:" + to));
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, "");
        try {
            context.startActivity(Intent.createChooser(email, context.getResources().getString(R.string.settings_feed_back)));
        } catch (ActivityNotFoundException exception) {
            // No mail app: nothing to do.
        }
    }
}
