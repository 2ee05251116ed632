package com.pelverio.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.CredentialRequestCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class CredentialRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CredentialRequestCreator();

    public final int versionCode;
    public final boolean b;
    public final String[] c;
    public final CredentialPickerConfig d;
    public final CredentialPickerConfig e;

    public CredentialRequest(int versionCode, boolean b, String[] c, CredentialPickerConfig d, CredentialPickerConfig e) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CredentialRequestCreator.writeToParcel(this, dest, flags);
    }
}
