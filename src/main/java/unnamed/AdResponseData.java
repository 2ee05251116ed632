/*
 * Holds one ad response as public fields, most of them final, filled either from a builder's
 * request and response or from each value passed singly. The builder constructor pulls values out
 * of the builder and hands them, with nulls for the rest, to the full constructor. The full
 * constructor stores every value and wraps each URL list as a read-only view. Three boolean flags
 * stay writable after construction, and isRequestStateActive reads the stored request info to
 * report whether its state is active.
 */
package unnamed;

import com.pelverio.android.gms.ads.internal.client.AdRequestParcel;
import com.pelverio.android.gms.ads.internal.client.AdSizeParcel;
import com.pelverio.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

@PreserveAnnotation
public final class AdResponseData {
  public final AdRequestParcel adRequest;
  public final int orientation;
  public final boolean testMode;
  public final String adType;
  public final String adUnitId;
  public final JSONObject extras;
  public final String contentUrl;
  public final AdSizeParcel adSize;
  /**
   * Like the other URL lists, this is a read-only view of the list passed in, or null; later
   * changes to the caller's list still show through it.
   */
  public final List<String> clickUrls;
  public final AdMetadata adMetadata;
  public final AdRequestInfo requestInfo;
  public final long timeoutMillis;
  public final long expirationTime;
  public final List<String> impressionUrls;
  public final AdAssetInfo assetInfo;
  public final List<String> reportingUrls;
  public final List<String> callbackUrls;
  public final long currentTimeMillis;
  public final int responseCode;
  public boolean fillRequired; // Default: false
  public final boolean enableCache;
  public final RewardItemParcel rewardItem;
  public final AdConfig adConfig;
  public boolean autoRefreshEnabled; // Default: false
  public final AdListenerHolder adListenerHolder;
  /**
   * Neither constructor assigns this flag, so it starts as Java's default false.
   */
  public boolean manualImpressionsEnabled;
  public final List<String> trackingUrls;
  public final AdSignals targetingInfo;

  /**
   * Copies values from the builder's request, its response and its own fields into the full
   * constructor; every slot passed as null stays null in the new object.
   */
  public AdResponseData(AdResponseBuilder adResponseBuilder, AdRequestInfo adRequestInfo,
                        AdConfig adCofig, AdSignals adSignals, String adType,
                        AdListenerHolder adListenerHolder, AdAssetInfo assetInfo) {
    this(adResponseBuilder.request.adRequest, null, adResponseBuilder.response.impressionUrls,
            adResponseBuilder.responseCode, adResponseBuilder.response.clickUrls, adResponseBuilder.response.trackingUrls,
            adResponseBuilder.response.orientation, adResponseBuilder.response.timeoutMillis, adResponseBuilder.request.contentUrl,
            adResponseBuilder.response.testMode,
            null, null, null, adResponseBuilder.adMetadata,
            null, adResponseBuilder.response.timestamp, adResponseBuilder.adSize,
            adResponseBuilder.response.fillTimeoutMillis, adResponseBuilder.currentTimeMillis,
            adResponseBuilder.expirationTime,
            adResponseBuilder.response.adType, adResponseBuilder.extras, null,
            adResponseBuilder.response.rewardItem, adResponseBuilder.response.reportingUrls, adResponseBuilder.response.callbackUrls,
            adResponseBuilder.response.enableCache);
  }

  /**
   * Stores each argument in its field in a single pass; the five URL lists go through
   * unmodifiable, and every other object is kept as the same reference.
   */
  public AdResponseData(AdRequestParcel adRequestParcel, AdRequestInfo adRequestInfo,
                        List<String> impressionUrls, int responseCode, List<String> clickUrls,
                        List<String> trackingUrls, int orientation, long timeoutMillis,
                        String contentUrl, boolean testMode, AdConfig adConfig,
                        AdSignals adSignals, String adUnitId, AdMetadata adMetadata,
                        AdListenerHolder adListenerHolder, long timestamp,
                        AdSizeParcel adSize, long fillTimeoutMillis, long currentTimeMillis,
                        long expirationTime, String adType, JSONObject extras,
                        AdAssetInfo assetInfo, RewardItemParcel rewardItem,
                        List<String> reportingUrls, List<String> callbackUrls, boolean enableCache) {
    // Setting both flags here means each object starts with them false, whichever constructor
    // built it.
    this.autoRefreshEnabled = false;
    this.fillRequired = false;
    this.adRequest = adRequestParcel;
    this.requestInfo = adRequestInfo;
    // Create unmodifiable lists
    this.impressionUrls = unmodifiable(impressionUrls);
    this.responseCode = responseCode;
    this.clickUrls = unmodifiable(clickUrls);
    this.trackingUrls = unmodifiable(trackingUrls);
    this.orientation = orientation;
    this.timeoutMillis = timeoutMillis;
    this.contentUrl = contentUrl;
    this.testMode = testMode;
    this.adConfig = adConfig;
    this.targetingInfo = adSignals;
    this.adUnitId = adUnitId;
    this.adMetadata = adMetadata;
    this.adListenerHolder = adListenerHolder;
    this.adSize = adSize;
    this.currentTimeMillis = currentTimeMillis;
    this.expirationTime = expirationTime;
    this.adType = adType;
    this.extras = extras;
    this.assetInfo = assetInfo;
    this.rewardItem = rewardItem;
    this.reportingUrls = unmodifiable(reportingUrls);
    this.callbackUrls = unmodifiable(callbackUrls);
    this.enableCache = enableCache;
  }

  /**
   * Returns a non-modifiable view of the list, or null if the list is null.
   */
  private static <T> List<T> unmodifiable(List<T> list) {
    // The list is wrapped, not copied, so readers of these fields must handle null when no list
    // was given rather than expect an empty one.
    return list == null ? null : Collections.unmodifiableList(list);
  }

  public final boolean isRequestStateActive() {
    // Because && binds tighter than ?:, isActive is read only when both the request info and its
    // state are non-null; if either is null, the result is false.
    return this.requestInfo != null // Is the request info not null
            && this.requestInfo.getState() != null ?
              this.requestInfo.getState().isActive() : false;
  }
}
