package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class ListFileToggleClickListener implements View.OnClickListener {

  private ListFileActivity activity;

  public ListFileToggleClickListener(ListFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Shows the gift interstitial only once it has loaded. Otherwise the click does nothing.
    if (activity.giftInterstitialAd != null && activity.giftInterstitialAd.isLoaded()) {
      activity.giftInterstitialAd.show();
    }
  }

}
