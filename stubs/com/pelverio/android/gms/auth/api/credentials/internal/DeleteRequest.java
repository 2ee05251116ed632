package com.pelverio.android.gms.auth.api.credentials.internal;

import android.os.Parcelable;

/**
 * Stand-in for the credentials service's delete request; no service is here.
 */
public final class DeleteRequest {
    public static final Parcelable.Creator<DeleteRequest> CREATOR = null;
}
