package unnamed;

/**
 * Stand-in for an ad SDK internal that the mediation and request code imports; no ad is loaded
 * here.
 */
public final class AdRequestInfo {
    private final State state = new State();

    public State getState() {
        return this.state;
    }

    /** No request is ever under way. */
    public static final class State {
        public boolean isActive() {
            return false;
        }
    }
}
