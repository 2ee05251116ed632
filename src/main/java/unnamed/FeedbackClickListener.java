/*
 * Click handler that opens an email app chooser for feedback, with a fixed mailto address and a
 * subject from resources.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.InfoActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class FeedbackClickListener implements View.OnClickListener {

  private InfoActivity activity;

  public FeedbackClickListener(InfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
    emailIntent.setData(Uri.parse("mailto:feedback@contact.example"));

    emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.title_mail));

    // If no activity can take the intent, the exception is swallowed and the click has no effect.
    try {
      String sendMail = activity.getResources().getString(R.string.settings_feed_back);
      activity.startActivity(Intent.createChooser(emailIntent, sendMail));
    } catch (ActivityNotFoundException ignored) {
    }
  }

}
