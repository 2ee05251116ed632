package com.pelverio.android.gms.auth.api.credentials.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.pelverio.android.gms.auth.api.credentials.PasswordSpecification;
import unnamed.GeneratePasswordRequestCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class GeneratePasswordRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GeneratePasswordRequestCreator();

    public final int versionCode;
    public final PasswordSpecification passwordSpecification;

    public GeneratePasswordRequest(int versionCode, PasswordSpecification passwordSpecification) {
        this.versionCode = versionCode;
        this.passwordSpecification = passwordSpecification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GeneratePasswordRequestCreator.writeToParcel(this, dest, flags);
    }
}
