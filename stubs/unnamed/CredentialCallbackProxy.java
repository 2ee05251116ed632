package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the play-services helper that turns a binder into a CredentialCallback; no remote
 * service is here.
 */
public final class CredentialCallbackProxy {
    private CredentialCallbackProxy() {
    }

    /** Returns the local object behind the binder, or null when it is not one of ours. */
    public static CredentialCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(CredentialCallback.class.getName());
        return local instanceof CredentialCallback ? (CredentialCallback) local : null;
    }
}
