/*
 * Abstract Service base whose constructor only creates and discards a plain Object.
 */
package com.pelverio.android.gms.wearable;

import android.app.Service;

public abstract class WearableListenerService extends Service {

    public WearableListenerService() {
        new Object();
    }

}
