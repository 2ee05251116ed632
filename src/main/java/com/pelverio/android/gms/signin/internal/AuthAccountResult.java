package com.pelverio.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.common.api.Status;
import com.pelverio.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.MV;
import unnamed.uJ;

public class AuthAccountResult implements SafeParcelable, uJ {

    /**
     * Parceling is delegated to MV in both directions.
     */
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new MV();
    public final int a;
    public int b;
    public Intent c;

    public AuthAccountResult() {
        this(0, null);
    }

    public AuthAccountResult(int version, int resultCode, Intent data) {
        this.a = version;
        this.b = resultCode;
        this.c = data;
    }

    /**
     * Both arguments are ignored. The result is always version 2, result code 0 and no intent.
     */
    private AuthAccountResult(int i, Intent intent) {
        this(2, 0, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final Status b() {
        // Only result code 0 maps to Status.a. Every other code maps to Status.d.
        return b == 0 ? Status.a : Status.d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        MV.a(this, parcel, i);
    }
}
