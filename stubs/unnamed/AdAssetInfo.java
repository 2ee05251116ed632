package unnamed;

/**
 * Stand-in for an ad SDK internal that the mediation and request code imports; no ad is loaded
 * here.
 */
public final class AdAssetInfo {
}
