/*
 * Immutable parcelable result carrying a version, a granted flag and a list of scopes; writing to
 * a parcel is delegated to CheckServerAuthResultCreator.
 */
package com.pelverio.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelverio.android.gms.common.api.Scope;
import com.pelverio.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import unnamed.CheckServerAuthResultCreator;

public class CheckServerAuthResult
        implements SafeParcelable {

    public static final Parcelable.Creator<CheckServerAuthResult> CREATOR;
    public final int versionCode;
    public final boolean granted;
    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * here.
     */
    public final List<Scope> scopes;

    public CheckServerAuthResult(int version, boolean granted, List<Scope> scopes) {
        this.versionCode = version;
        this.granted = granted;
        this.scopes = scopes;
    }

    static {
        // Assigned once, when the class is initialised.
        CREATOR = new CheckServerAuthResultCreator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are not passed on to CheckServerAuthResultCreator.
        CheckServerAuthResultCreator.writeToParcel(this, parcel);
    }

}
