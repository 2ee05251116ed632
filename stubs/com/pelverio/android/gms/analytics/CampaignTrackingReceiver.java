package com.pelverio.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the analytics receiver of the install referrer broadcast: it hands the referrer on,
 * and nothing reports it further.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            onReferrer(referrer);
        }
    }

    /** Called with the install referrer. */
    protected void onReferrer(String referrer) {
    }

    /** The service that reports the campaign. */
    protected Class<? extends CampaignTrackingService> getServiceClass() {
        return CampaignTrackingService.class;
    }
}
