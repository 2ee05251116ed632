/*
 * Ad listener that makes the info activity's ad view visible once an ad loads, then calls the base
 * listener.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.InfoActivity;

public final class InfoAdListener extends AdListener {

  private InfoActivity activity;

  public InfoAdListener(InfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdLoaded() {
    InfoActivity.getAdView(activity).setVisibility(View.VISIBLE);
    super.onAdLoaded();
  }

}
