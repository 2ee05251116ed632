/*
 * Server-side Binder base for ICredentialsService. asInterface turns a binder into a usable
 * ICredentialsService, and onTransact decodes each incoming transaction into a call on the
 * abstract service methods. Each of codes 1 to 5 checks the interface descriptor, unwraps the
 * callback binder with CredentialCallbackProxy, reads an optional request object, calls the
 * matching method and writes an empty success reply. Subclasses supply the five methods.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.pelverio.android.gms.auth.api.credentials.CredentialRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.DeleteRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.GeneratePasswordRequest;
import com.pelverio.android.gms.auth.api.credentials.internal.SaveRequest;

public abstract class CredentialsServiceStub extends Binder implements ICredentialsService {
    /**
     * Returns null for a null binder. A binder whose local interface is an ICredentialsService in
     * this process is used directly; any other binder is wrapped in a CredentialsServiceProxy.
     */
    public static ICredentialsService asInterface(IBinder binder) {
        IInterface localInterface;
        if (binder == null) {
            return null;
        }

        localInterface = binder.queryLocalInterface("com.pelverio.android.gms.auth.api.credentials.internal.ICredentialsService");
        return (localInterface == null || !(localInterface instanceof ICredentialsService)) ? new CredentialsServiceProxy(binder) : (ICredentialsService) localInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        CredentialRequest credentialRequest = null;
        boolean handled = true;
        switch (code) {
            case 1:
                // enforceInterface rejects a parcel whose descriptor does not match, before any
                // argument is read. The reads below must follow the order the caller wrote:
                // callback binder, then a presence int, then the request.
                parcel.enforceInterface("com.pelverio.android.gms.auth.api.credentials.internal.ICredentialsService");
                CredentialCallback callback = CredentialCallbackProxy.asInterface(parcel.readStrongBinder());
                // A zero presence int means no request was sent, and requestCredential then
                // receives null.
                if (parcel.readInt() != 0) {
                    credentialRequest = (CredentialRequest) CredentialRequest.CREATOR.createFromParcel(parcel);
                }

                requestCredential(callback, credentialRequest);
                // If the service method throws, execution never reaches this line, so the reply
                // gets no no-exception marker.
                reply.writeNoException();
                break;
            case 2:
                parcel.enforceInterface("com.pelverio.android.gms.auth.api.credentials.internal.ICredentialsService");
                callback = CredentialCallbackProxy.asInterface(parcel.readStrongBinder());
                SaveRequest saveRequest = parcel.readInt() != 0 ? (SaveRequest) SaveRequest.CREATOR.createFromParcel(parcel) : null;
                saveCredential(callback, saveRequest);
                reply.writeNoException();
                break;
            case 3:
                parcel.enforceInterface("com.pelverio.android.gms.auth.api.credentials.internal.ICredentialsService");
                callback = CredentialCallbackProxy.asInterface(parcel.readStrongBinder());
                DeleteRequest deleteRequest = parcel.readInt() != 0 ? DeleteRequest.CREATOR.createFromParcel(parcel) : null;
                deleteCredential(callback, deleteRequest);
                reply.writeNoException();
                break;
            case 4:
                parcel.enforceInterface("com.pelverio.android.gms.auth.api.credentials.internal.ICredentialsService");
                // Code 4 carries only the callback and no request object.
                disableAutoSignIn(CredentialCallbackProxy.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 5:
                parcel.enforceInterface("com.pelverio.android.gms.auth.api.credentials.internal.ICredentialsService");
                callback = CredentialCallbackProxy.asInterface(parcel.readStrongBinder());
                GeneratePasswordRequest generatePasswordRequest = parcel.readInt() != 0 ? (GeneratePasswordRequest) GeneratePasswordRequest.CREATOR.createFromParcel(parcel) : null;
                generatePassword(callback, generatePasswordRequest);
                reply.writeNoException();
                break;
            case IBinder.INTERFACE_TRANSACTION:
                // IBinder.INTERFACE_TRANSACTION: report the interface descriptor
                reply.writeString("com.pelverio.android.gms.auth.api.credentials.internal.ICredentialsService");
                break;
            default:
                // Unknown codes go to Binder.onTransact, and its result is returned instead of
                // true.
                handled = super.onTransact(code, parcel, reply, flags);
                break;
        }

        return handled;
    }
}
