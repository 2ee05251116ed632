package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.InfoActivity;

/**
 * Makes a view act like the back key on InfoActivity.
 */
public final class BackClickListener implements View.OnClickListener {

  private InfoActivity activity;

  public BackClickListener(InfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }

}
