/*
 * Click listener on the settings screen that opens an email draft for feedback. The subject comes
 * from a string resource and the body is empty. The intent is wrapped in a chooser titled with the
 * feedback label.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.R;
import media.voicerecorder.audiorecorder.callrecorder.SettingActivity;

public final class FeedbackMailClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public FeedbackMailClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent email = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
        email.setData(Uri.parse("mailto:" + "feedback@mail.example"));

        email.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.title_mail));
        email.putExtra(Intent.EXTRA_TEXT, "");
        try {
            // If no activity can take the chooser intent, the exception is swallowed and the click
            // has no visible effect.
            activity.startActivity(Intent.createChooser(email, activity.getResources().getString(R.string.settings_feed_back)));
        } catch (ActivityNotFoundException exception) {
            /* Do nothing */
        }
    }
}
