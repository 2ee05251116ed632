package unnamed;

/**
 * Stand-in for the ad SDK's ad request builder.
 */
public final class ms {
    public mr a() {
        return new mr();
    }
}
