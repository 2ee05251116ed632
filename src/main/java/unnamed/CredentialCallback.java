/*
 * Binder callback interface given to each ICredentialsService method; it reports a Status alone,
 * or a Status together with a generated password or a retrieved Credential.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.pelverio.android.gms.auth.api.credentials.Credential;
import com.pelverio.android.gms.common.api.Status;

public interface CredentialCallback extends IInterface {
    void onGeneratedPassword(Status status, String password) throws RemoteException;

    void onCredentialRetrieved(Status status, Credential credential) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
