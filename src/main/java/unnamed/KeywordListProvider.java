/*
 * Returns the keywords from an ad request parcel, or an immutable empty list when the parcel's
 * keyword list is null; the parcel itself must be non-null.
 */
package unnamed;

import com.pelverio.android.gms.ads.internal.request.AdRequestInfoParcel;

import java.util.Collections;
import java.util.List;

@PreserveAnnotation
public class KeywordListProvider {

    public List<String> getKeywords(AdRequestInfoParcel adRequestInfoParcel) {
        if (adRequestInfoParcel.keywords == null) {
            return Collections.<String>emptyList();
        }
        return adRequestInfoParcel.keywords;
    }

}
