package unnamed;

import com.pelverio.android.gms.ads.internal.client.AdSizeParcel;
import com.pelverio.android.gms.ads.internal.request.AdRequestInfoParcel;
import com.pelverio.android.gms.ads.internal.reward.mediation.client.RewardItemParcel;
import java.util.List;
import org.json.JSONObject;

/**
 * Stand-in for an ad SDK internal that the mediation and request code imports; no ad is loaded
 * here.
 */
public final class AdResponseBuilder {
    public AdRequestInfoParcel request;
    public Response response;
    public int responseCode;
    public AdMetadata adMetadata;
    public AdSizeParcel adSize;
    public long currentTimeMillis;
    public long expirationTime;
    public JSONObject extras;

    /** The fields of a server's ad response. */
    public static final class Response {
        public List<String> impressionUrls;
        public List<String> clickUrls;
        public List<String> trackingUrls;
        public List<String> reportingUrls;
        public List<String> callbackUrls;
        public int orientation;
        public long timeoutMillis;
        public long timestamp;
        public long fillTimeoutMillis;
        public boolean testMode;
        public boolean enableCache;
        public String adType;
        public RewardItemParcel rewardItem;
    }
}
