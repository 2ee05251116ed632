package com.pelverio.android.gms.auth.api.credentials.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.pelverio.android.gms.auth.api.credentials.Credential;
import unnamed.SaveRequestCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class SaveRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SaveRequestCreator();

    public final int versionCode;
    public final Credential credential;

    public SaveRequest(int versionCode, Credential credential) {
        this.versionCode = versionCode;
        this.credential = credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SaveRequestCreator.writeToParcel(this, dest, flags);
    }
}
