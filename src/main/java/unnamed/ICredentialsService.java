/*
 * Credentials operations a service exposes over Binder, each reporting through a
 * CredentialCallback. CredentialsServiceStub maps transaction codes 1 to 5 to these methods and
 * passes null for any request the caller did not send.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.pelverio.android.gms.auth.api.credentials.CredentialRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.DeleteRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.GeneratePasswordRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.SaveRequest;

public interface ICredentialsService extends IInterface {
    void deleteCredential(CredentialCallback callback, DeleteRequest deleteRequest) throws RemoteException;

    /**
     * Takes no request object; the stub passes only the callback, under transaction code 4.
     */
    void disableAutoSignIn(CredentialCallback callback) throws RemoteException;

    void generatePassword(CredentialCallback callback, GeneratePasswordRequest generatePasswordRequest) throws RemoteException;

    void requestCredential(CredentialCallback callback, CredentialRequest credentialRequest) throws RemoteException;

    void saveCredential(CredentialCallback callback, SaveRequest saveRequest) throws RemoteException;
}
