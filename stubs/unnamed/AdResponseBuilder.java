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
        public List<String> d;
        public List<String> f;
        public List<String> j;
        public List<String> E;
        public List<String> F;
        public int l;
        public long k;
        public long i;
        public long g;
        public boolean h;
        public boolean G;
        public String o;
        public RewardItemParcel D;
    }
}
