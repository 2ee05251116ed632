package com.pelverio.android.gms.signin.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.common.api.Scope;
import com.pelverio.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.Ne;

public class RecordConsentRequest
        implements SafeParcelable {

    public static final Parcelable.Creator<RecordConsentRequest> CREATOR;
    public final int a;
    public final Account b;
    public final Scope[] c;
    public final String d;



    /**
     * The scopes array is held by reference, so edits made after construction reach the parceled
     * request.
     */
    public RecordConsentRequest(int version, Account account, Scope[] scopes, String packageName) {
        this.a = version;
        this.b = account;
        this.c = scopes;
        this.d = packageName;
    }

    static {
        CREATOR = new Ne();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serialization, including field order, lives in Ne.
        Ne.a(this, parcel, flags);
    }

}
