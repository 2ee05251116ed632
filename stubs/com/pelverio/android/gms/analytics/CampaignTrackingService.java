package com.pelverio.android.gms.analytics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the analytics service that would report an install campaign; no analytics here.
 */
public class CampaignTrackingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
