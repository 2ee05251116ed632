/*
 * Each call is dropped without using the binder, so no callback fires; the play-services proxy
 * sends every call over it.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import com.pelverio.android.gms.auth.api.credentials.CredentialRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.DeleteRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.GeneratePasswordRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.SaveRequest;

/**
 * Stand-in for the play-services proxy of ICredentialsService: the service it would call is not
 * here, so each call does nothing.
 */
final class CredentialsServiceProxy implements ICredentialsService {
    private final IBinder remote;

    CredentialsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void deleteCredential(CredentialCallback callback, DeleteRequest deleteRequest) throws RemoteException {
    }

    @Override
    public void disableAutoSignIn(CredentialCallback callback) throws RemoteException {
    }

    @Override
    public void generatePassword(CredentialCallback callback, GeneratePasswordRequest generatePasswordRequest) throws RemoteException {
    }

    @Override
    public void requestCredential(CredentialCallback callback, CredentialRequest credentialRequest) throws RemoteException {
    }

    @Override
    public void saveCredential(CredentialCallback callback, SaveRequest saveRequest) throws RemoteException {
    }
}
