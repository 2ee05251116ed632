package com.pelverio.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import unnamed.GoogleSignInOptionsCreator;

/**
 * Stand-in for a sign-in or credentials data type of play services: it holds what its creator
 * reads and writes; no sign-in service is here.
 */
public final class GoogleSignInOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GoogleSignInOptionsCreator();

    public final int versionCode;
    public final List scopes;
    public final Account account;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final String i;
    public final String j;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean f, boolean g, boolean h, String i, String j) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GoogleSignInOptionsCreator.writeToParcel(this, dest, flags);
    }

    /** The requested scopes. */
    public List getScopes() {
        return this.scopes;
    }
}
