/*
 * Keeps constructor values in final fields, the scopes list as passed; writeToParcel hands itself,
 * the parcel and flags to GoogleSignInAccountCreator.
 */
package com.pelverio.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import unnamed.GoogleSignInAccountCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GoogleSignInAccountCreator();

    public final int versionCode;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final Uri f_2;
    public final String g;
    public final long h;
    public final String i;
    public final List scopes;

    public GoogleSignInAccount(int versionCode, String b, String c, String d, String e, Uri f_2, String g, long h, String i, ArrayList scopes) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f_2 = f_2;
        this.g = g;
        this.h = h;
        this.i = i;
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GoogleSignInAccountCreator.writeToParcel(this, dest, flags);
    }
}
