package com.pelverio.android.gms.ads.internal.request;

import com.pelverio.android.gms.ads.internal.client.AdRequestParcel;
import java.util.List;

/**
 * Stand-in for an ad SDK internal that the mediation and request code imports; no ad is loaded
 * here.
 */
public final class AdRequestInfoParcel {
    public AdRequestParcel adRequest;
    public String url;
    public String contentUrl;
    public List<String> keywords;
}
