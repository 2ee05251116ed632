package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.InfoActivity;

/**
 * Only starts the viewer when some app can open the link. Otherwise the click does nothing instead
 * of throwing.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {

  private InfoActivity activity;

  public PrivacyPolicyClickListener(InfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Uri uri = Uri.parse("https://policy.example/app");
    Intent privacy = new Intent(Intent.ACTION_VIEW, uri);
    if (privacy.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivity(privacy);
    }
  }

}
