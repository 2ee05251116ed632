package com.pelverio.android.gms.ads.internal.formats;

import android.os.Parcel;

/**
 * Stand-in for the ad SDK's NativeAdOptionsParcel: no ad is requested here, so it carries nothing.
 */
public final class NativeAdOptionsParcel {
    public static final Creator CREATOR = new Creator();

    /** Writes nothing: the stand-in carries no fields. */
    public void writeToParcel(Parcel dest, int flags) {
    }

    /** Reads what writeToParcel wrote. */
    public static final class Creator {
        public NativeAdOptionsParcel parseNativeAdOptionsParcel(Parcel source) {
            return new NativeAdOptionsParcel();
        }
    }
}
