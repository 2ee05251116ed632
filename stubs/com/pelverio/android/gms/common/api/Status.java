package com.pelverio.android.gms.common.api;

/**
 * Stand-in for the play-services status: success (a) and internal error (d).
 */
public final class Status {
    public static final Status a = new Status(0);
    public static final Status d = new Status(8);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
