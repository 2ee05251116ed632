package com.pelverio.android.gms.ads.internal.client;

import android.os.Parcel;

/**
 * Stand-in for the ad SDK's AdSizeParcel: no ad is requested here, so it carries nothing.
 */
public final class AdSizeParcel {
    public static final Creator CREATOR = new Creator();

    /** Writes nothing: the stand-in carries no fields. */
    public void writeToParcel(Parcel dest, int flags) {
    }

    /** Reads what writeToParcel wrote. */
    public static final class Creator {
        public AdSizeParcel parseAdSizeParcel(Parcel source) {
            return new AdSizeParcel();
        }
    }
}
