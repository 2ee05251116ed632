package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the play-services base that loads a remote implementation by class name; no remote
 * implementation is here.
 */
public abstract class RemoteCreator {
    private final String className;

    protected RemoteCreator(String className) {
        this.className = className;
    }

    /** Wraps the binder of the remote implementation in its interface. */
    protected abstract Object createInterface(IBinder binder);
}
