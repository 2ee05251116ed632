package com.pelverio.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.IdTokenCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class IdToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IdTokenCreator();

    public final int versionCode;
    public final String b;
    public final String c;

    public IdToken(int versionCode, String b, String c) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        IdTokenCreator.writeToParcel(this, dest);
    }
}
