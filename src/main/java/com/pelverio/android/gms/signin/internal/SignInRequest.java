/*
 * Parcelable wrapper around a ResolveAccountRequest plus a version number, with parceling done by
 * SignInRequestCreator.
 */
package com.pelverio.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.common.internal.ResolveAccountRequest;
import com.pelverio.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.SignInRequestCreator;

public class SignInRequest implements SafeParcelable {

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    public final int versionCode;
    /**
     * Stored exactly as passed, so a null request stays null.
     */
    public final ResolveAccountRequest request;


    public SignInRequest(int version, ResolveAccountRequest request) {
        this.versionCode = version;
        this.request = request;
    }


    /**
     * Convenience constructor that fixes the version at 1.
     */
    public SignInRequest(ResolveAccountRequest request) {
        this(1, request);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order on the parcel is defined by SignInRequestCreator.
        SignInRequestCreator.writeToParcel(this, parcel, flags);
    }

}
