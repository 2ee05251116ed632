/*
 * Parcels no data: writing adds nothing and reading returns a new empty instance.
 */
package com.pelverio.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the credentials service's password rules: no service is here, so it carries none.
 */
public final class PasswordSpecification implements Parcelable {
    public static final Parcelable.Creator<PasswordSpecification> CREATOR = new Parcelable.Creator<PasswordSpecification>() {
        @Override
        public PasswordSpecification createFromParcel(Parcel source) {
            return new PasswordSpecification();
        }

        @Override
        public PasswordSpecification[] newArray(int size) {
            return new PasswordSpecification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
