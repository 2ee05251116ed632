package com.pelverio.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Stand-in for the play-services marker of a parcelable written in the safe-parcel layout.
 */
public interface SafeParcelable extends Parcelable {
}
