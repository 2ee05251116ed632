/*
 * Reads the url field from a request info parcel and returns it unchanged.
 */
package unnamed;

import com.pelverio.android.gms.ads.internal.request.AdRequestInfoParcel;

@PreserveAnnotation
public class AdRequestUrlExtractor {

  public String extractUrl(AdRequestInfoParcel adRequestInfo) {
    return adRequestInfo.url;
  }
}
