package com.pelverio.android.gms.common.internal;

/**
 * Stand-in for a play-services sign-in type; no sign-in service is here.
 */
public final class ResolveAccountRequest {
}
