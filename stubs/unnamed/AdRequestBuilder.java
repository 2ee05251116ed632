package unnamed;

/**
 * Stand-in for the ad SDK's ad request builder, under the name the main screen uses.
 */
public final class AdRequestBuilder {
    public mr build() {
        return new mr();
    }
}
