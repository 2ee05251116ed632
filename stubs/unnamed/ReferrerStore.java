package unnamed;

/**
 * Stand-in for the tag manager's referrer store.
 */
public final class ReferrerStore {
    private ReferrerStore() {
    }

    /** Hands the install referrer on to the tag manager; there is none, so it is dropped. */
    public static void save(String referrer) {
    }
}
