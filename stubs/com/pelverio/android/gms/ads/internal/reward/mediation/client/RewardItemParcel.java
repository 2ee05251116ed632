package com.pelverio.android.gms.ads.internal.reward.mediation.client;

import android.os.Parcel;

/**
 * Stand-in for the ad SDK's RewardItemParcel: no ad is requested here, so it carries nothing.
 */
public final class RewardItemParcel {
    public static final Creator CREATOR = new Creator();

    /** Writes nothing: the stand-in carries no fields. */
    public void writeToParcel(Parcel dest, int flags) {
    }

    /** Reads what writeToParcel wrote. */
    public static final class Creator {
        public RewardItemParcel create(Parcel source) {
            return new RewardItemParcel();
        }
    }
}
