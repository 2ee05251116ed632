/*
 * Collects device, OS, app and network attributes for an ad request into a string map, all within
 * the constructor. It also reads an enabled flag and a version tag from the settings object
 * returned by AdLogger.getSettings(). The fields are package-visible and the class has no methods,
 * so other code reads the results directly.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.pelverio.android.gms.internal.AdUtils;

import java.util.LinkedHashMap;
import java.util.Map;

@PreserveAnnotation
public final class AdRequestParams {

    Context context = null;
    String adUnitId = null;
    Map<String, String> params;
    boolean enabledFlag;
    String versionTag;

    public AdRequestParams(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        enabledFlag = AdLogger.getSettings().get(ConfigFlags.enabledFlag)
                .booleanValue();
        versionTag = AdLogger.getSettings().get(ConfigFlags.versionTag);
        // A LinkedHashMap keeps keys in insertion order, so anything iterating params sees s, v,
        // os, sdk, device, app, network_coarse, network_fine in that order.
        params = new LinkedHashMap<String, String>();
        params.put("s", "gmob_sdk");
        params.put("v", "3");
        params.put("os", Build.VERSION.RELEASE);
        params.put("sdk", new StringBuilder().append(Build.VERSION.SDK)
                .toString());
        AdLogger.getDeviceUtils();
        params.put("device", AdUtils.getDeviceModel());
        // Uses the application context's package name when getApplicationContext() is non-null and
        // otherwise falls back to the given context's own package name; context itself must be
        // non-null.
        params
                .put(
                        "app",
                        context.getApplicationContext() != null ? context
                                .getApplicationContext().getPackageName()
                                : context.getPackageName());
        NetworkStatus status = AdLogger.getNetworkStatusProvider()
                .getNetworkStatus(this.context);
        params.put("network_coarse", Integer
                .toString(status.coarseType));
        params.put("network_fine", Integer.toString(status.fineType));
    }

}
