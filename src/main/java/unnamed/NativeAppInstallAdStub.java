/*
 * Server-side base for a native app-install ad: subclasses supply the getters and
 * recordImpression. onTransact maps each code sent by NativeAppInstallAdProxy to one of those
 * methods and writes the result into the reply. Every handled case checks the interface token,
 * calls the implementation, writes the no-exception header and then the value, in the order the
 * proxy reads them.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeAppInstallAdStub extends Binder implements
        NativeAppInstallAd {
    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so asBinder returns this.
        return this;
    }

    public NativeAppInstallAdStub() {
        // Attaching the descriptor makes queryLocalInterface on this binder return the object
        // itself for in-process lookups.
        attachInterface(this,
                "com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
        NativeAdImage logo;
        ObjectWrapper mediaView;
        switch (code) {
            case 2: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                mediaView = getMediaView();
                // writeNoException must come before the value because the proxy calls
                // readException first and only then reads the binder.
                reply.writeNoException();
                reply.writeStrongBinder(mediaView != null ? mediaView
                        .asBinder() : null);
                return true;
            }
            case 3: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                java.lang.String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            }
            case 4: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                // writeList flattens the images with Parcel's generic value encoding, which the
                // proxy's readArrayList reverses.
                List images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            }
            case 5: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                java.lang.String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            }
            case 6: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                logo = getLogo();
                reply.writeNoException();
                reply.writeStrongBinder(logo != null ? logo
                        .asBinder() : null);
                return true;
            }
            case 7: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                java.lang.String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            }
            case 8: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                // The double is written with no presence marker, matching the proxy's plain
                // readDouble.
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            }
            case 9: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                java.lang.String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            }
            case 10: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                java.lang.String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            }
            case 11: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                Bundle extras = getExtras();
                reply.writeNoException();
                // A presence int precedes the bundle: 1 followed by the bundle's contents when
                // present, or 0 alone when null. The flag 1 passed to writeToParcel is
                // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the bundle as a return value.
                if (extras != null) {
                    reply.writeInt(1);
                    extras.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 12: {
                data.enforceInterface("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                // recordImpression returns nothing, so only the no-exception header goes back to
                // the proxy.
                recordImpression();
                reply.writeNoException();
                return true;
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.pelverio.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                return true;
            }
        }
        // Codes outside 2 to 12 and INTERFACE_TRANSACTION fall through to Binder's default
        // handling.
        return super.onTransact(code, data, reply, flags);
    }
}
