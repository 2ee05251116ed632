package com.pelverio.android.gms.tagmanager;

import com.pelverio.android.gms.analytics.CampaignTrackingService;

/**
 * Stand-in for the tag manager's campaign service.
 */
public final class InstallReferrerService extends CampaignTrackingService {
}
