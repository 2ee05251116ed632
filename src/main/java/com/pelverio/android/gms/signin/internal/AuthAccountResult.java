/*
 * Holds a sign-in account result code and an optional intent, maps the code to a Status, and hands
 * parceling to AuthAccountResultCreator.
 */
package com.pelverio.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.common.api.Status;
import com.pelverio.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AuthAccountResultCreator;
import unnamed.Result;

public class AuthAccountResult implements SafeParcelable, Result {

    /**
     * Parceling is delegated to AuthAccountResultCreator in both directions.
     */
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new AuthAccountResultCreator();
    public final int versionCode;
    /**
     * resultCode and intent are not final, so they can change after construction, and getStatus
     * reads resultCode on each call.
     */
    public int resultCode;
    public Intent intent;

    /**
     * Through the private constructor this yields version 2, result code 0 and a null intent, so
     * getStatus reports success.
     */
    public AuthAccountResult() {
        this(0, null);
    }

    public AuthAccountResult(int version, int resultCode, Intent data) {
        this.versionCode = version;
        this.resultCode = resultCode;
        this.intent = data;
    }

    /**
     * Both parameters are unused; every call gives version 2, code 0 and a null intent.
     */
    private AuthAccountResult(int i, Intent intent) {
        this(2, 0, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final Status getStatus() {
        // Only result code 0 maps to Status.RESULT_SUCCESS. Every other code maps to
        // Status.RESULT_INTERNAL_ERROR.
        return resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AuthAccountResultCreator.writeToParcel(this, parcel, flags);
    }
}
