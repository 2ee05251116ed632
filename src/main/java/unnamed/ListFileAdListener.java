/*
 * Ad listener that, when an interstitial ad is closed, asks the file list activity to load its
 * interstitial again.
 */
package unnamed;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class ListFileAdListener extends AdListener {

  private ListFileActivity activity;

  public ListFileAdListener(ListFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdClosed() {
    ListFileActivity.reloadInterstitialAd(activity);
  }

}
