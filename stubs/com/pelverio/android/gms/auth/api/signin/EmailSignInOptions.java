package com.pelverio.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import unnamed.EmailSignInOptionsCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class EmailSignInOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EmailSignInOptionsCreator();

    public final int versionCode;
    public final Uri b;
    public final String c;
    public final Uri d;

    public EmailSignInOptions(int versionCode, Uri b, String c, Uri d) {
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
        EmailSignInOptionsCreator.writeToParcel(this, dest, flags);
    }
}
