/*
 * Campaign-tracking receiver that saves each referrer string through ReferrerStore and names
 * InstallReferrerService as its service class.
 */
package com.pelverio.android.gms.tagmanager;

import com.pelverio.android.gms.analytics.CampaignTrackingReceiver;
import com.pelverio.android.gms.analytics.CampaignTrackingService;

import unnamed.ReferrerStore;

public final class InstallReferrerReceiver extends CampaignTrackingReceiver {

    @Override
    protected final void onReferrer(String referrer) {
        ReferrerStore.save(referrer);
    }

    @Override
    protected final Class<? extends CampaignTrackingService> getServiceClass() {
        return InstallReferrerService.class;
    }

}
