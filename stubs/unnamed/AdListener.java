package unnamed;

/**
 * Stand-in for the ad SDK's ad listener: the stand-in ads never call it.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
