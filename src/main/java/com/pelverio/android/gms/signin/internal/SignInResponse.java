/*
 * Parcelable pairing a ConnectionResult with an optional ResolveAccountResponse and a version;
 * parceling is delegated to SignInResponseCreator. Of the three constructors, only the public
 * three-argument form can set a non-null resolveAccountResponse.
 */
package com.pelverio.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.common.ConnectionResult;
import com.pelverio.android.gms.common.internal.ResolveAccountResponse;
import com.pelverio.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.SignInResponseCreator;

public class SignInResponse implements SafeParcelable {

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    public final int versionCode;
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveAccountResponse;

    /**
     * The version argument is unused: the result is version 1, a ConnectionResult built from code
     * 8 and null, and no account response.
     */
    public SignInResponse(int version) {
        this(new ConnectionResult(8, null), null);
    }

    /**
     * The only constructor that stores all three values as passed.
     */
    public SignInResponse(int version, ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = version;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    /**
     * The response argument is dropped, so resolveAccountResponse is always null through this path.
     */
    private SignInResponse(ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this(1, connectionResult, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel layout is defined by SignInResponseCreator.
        SignInResponseCreator.writeToParcel(this, parcel, flags);
    }

}
