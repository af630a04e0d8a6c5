/*
 * Function that applies one nas String to a stored list of Uris and returns a new list of the same
 * length and order.
 */
package ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public final class NasUriListMapper implements Function {
    public final List uris;

    public NasUriListMapper(List list) {
        this.uris = list;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        ArrayList arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) this.uris) {
            // A Uri gets nas only when it passes isGoogleUrl and the string is non-empty; every
            // other Uri is copied unchanged.
            if (ImpressionService.isGoogleUrl(uri, ImpressionService.ALLOWED_HOSTS, ImpressionService.ALLOWED_PATHS) && !TextUtils.isEmpty(str)) {
                uri = ImpressionService.withQueryParameter(uri, "nas", str);
            }
            arrayList.add(uri);
        }
        return arrayList;
    }
}
