/*
 * Broadcast receiver whose onReceive has an empty body, so a delivered broadcast is accepted and
 * nothing happens.
 */
package com.pelverio.android.gms.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EnableWalletOptimizationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }

}
