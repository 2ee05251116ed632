package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the play-services helper that turns a binder into a ObjectWrapper; no remote
 * service is here.
 */
public final class ObjectWrappers {
    private ObjectWrappers() {
    }

    /** Returns the local object behind the binder, or null when it is not one of ours. */
    public static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ObjectWrapper.class.getName());
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : null;
    }

    public static ObjectWrapper unwrap(IBinder binder) {
        return asInterface(binder);
    }
}
