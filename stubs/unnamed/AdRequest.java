package unnamed;

/**
 * Stand-in for the ad SDK's ad request.
 */
public final class AdRequest {
}
