/*
 * Abstract subclass of WearableListenerService that adds no members of its own.
 */
package com.pelverio.android.gms.wearable;

public abstract class zzj extends WearableListenerService {

}
