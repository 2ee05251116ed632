package unnamed;

/**
 * Stand-in for an ad SDK internal that the mediation and request code imports; no ad is loaded
 * here.
 */
public final class NetworkStatus {
    public final int coarseType;
    public final int fineType;

    public NetworkStatus(int coarseType, int fineType) {
        this.coarseType = coarseType;
        this.fineType = fineType;
    }
}
