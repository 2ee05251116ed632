package com.pelverio.android.gms.tagmanager;

import com.pelverio.android.gms.analytics.CampaignTrackingReceiver;
import com.pelverio.android.gms.analytics.CampaignTrackingService;

import unnamed.Nv;

public final class InstallReferrerReceiver extends CampaignTrackingReceiver {

    @Override
    protected final void a(String referrer) {
        Nv.a(referrer);
    }

    @Override
    protected final Class<? extends CampaignTrackingService> a() {
        return InstallReferrerService.class;
    }

}
