package com.pelverio.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.CredentialPickerConfigCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class CredentialPickerConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CredentialPickerConfigCreator();

    public final int versionCode;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public CredentialPickerConfig(int versionCode, boolean b, boolean c, boolean d) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CredentialPickerConfigCreator.writeToParcel(this, dest);
    }
}
