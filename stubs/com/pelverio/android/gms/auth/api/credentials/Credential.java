package com.pelverio.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import unnamed.CredentialCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class Credential implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CredentialCreator();

    public final int versionCode;
    public final String b;
    public final String c;
    public final Uri d;
    public final List idTokens;
    public final String f_2;
    public final String g;
    public final String h;
    public final String i;

    public Credential(int versionCode, String b, String c, Uri d, ArrayList idTokens, String f_2, String g, String h, String i) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
        this.d = d;
        this.idTokens = idTokens;
        this.f_2 = f_2;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CredentialCreator.writeToParcel(this, dest, flags);
    }
}
