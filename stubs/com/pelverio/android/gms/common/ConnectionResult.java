package com.pelverio.android.gms.common;

import android.app.PendingIntent;

/**
 * Stand-in for the play-services connection result: a status code and the intent that would
 * resolve it.
 */
public final class ConnectionResult {
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
