/*
 * Parcelable request pairing an account, an array of scopes and a package name with a version;
 * CREATOR and writeToParcel both go through RecordConsentRequestCreator.
 */
package com.pelverio.android.gms.signin.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.common.api.Scope;
import com.pelverio.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.RecordConsentRequestCreator;

public class RecordConsentRequest
        implements SafeParcelable {

    public static final Parcelable.Creator<RecordConsentRequest> CREATOR;
    public final int versionCode;
    public final Account account;
    /**
     * Although the field is final, the array's elements can still be changed, and the constructor
     * keeps the caller's array rather than a copy.
     */
    public final Scope[] scopes;
    public final String packageName;



    public RecordConsentRequest(int version, Account account, Scope[] scopes, String packageName) {
        this.versionCode = version;
        this.account = account;
        this.scopes = scopes;
        this.packageName = packageName;
    }

    static {
        // Set in the static initialiser, before any instance exists.
        CREATOR = new RecordConsentRequestCreator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serialization, including field order, lives in RecordConsentRequestCreator.
        RecordConsentRequestCreator.writeToParcel(this, parcel, flags);
    }

}
