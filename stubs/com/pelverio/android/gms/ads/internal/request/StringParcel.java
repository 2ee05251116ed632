package com.pelverio.android.gms.ads.internal.request;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.StringParcelCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class StringParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StringParcelCreator();

    public final int versionCode;
    public final String value;

    public StringParcel(int versionCode, String value) {
        this.versionCode = versionCode;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StringParcelCreator.writeToParcel(this, dest);
    }
}
