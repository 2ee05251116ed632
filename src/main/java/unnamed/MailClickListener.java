/*
 * Click handler that sends feedback email through EmailHelper, passing the activity, a fixed
 * address and the mail title string from resources.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.InfoActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class MailClickListener implements View.OnClickListener {

  private InfoActivity activity;

  public MailClickListener(InfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    String title = activity.getResources().getString(R.string.title_mail);
    EmailHelper.sendEmail(activity, "feedback@contact.example", title);
  }

}
