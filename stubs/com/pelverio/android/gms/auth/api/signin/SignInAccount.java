/*
 * Keeps constructor values in final fields, including a nested GoogleSignInAccount; writeToParcel
 * hands itself, parcel and flags to SignInAccountCreator.
 */
package com.pelverio.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import unnamed.SignInAccountCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class SignInAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SignInAccountCreator();

    public final int versionCode;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final Uri f_2;
    public final GoogleSignInAccount googleSignInAccount;
    public final String h;
    public final String i;

    public SignInAccount(int versionCode, String b, String c, String d, String e, Uri f_2, GoogleSignInAccount googleSignInAccount, String h, String i) {
        this.versionCode = versionCode;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f_2 = f_2;
        this.googleSignInAccount = googleSignInAccount;
        this.h = h;
        this.i = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SignInAccountCreator.writeToParcel(this, dest, flags);
    }
}
