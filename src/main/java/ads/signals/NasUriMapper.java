/*
 * Function that adds the received String as the nas query parameter on one stored Uri. It returns
 * the Uri unchanged when the String is null or empty.
 */
package ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.Function;

public final class NasUriMapper implements Function {
    public final Uri uri;

    public NasUriMapper(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Uri uri = this.uri;
        return !TextUtils.isEmpty(str) ? ImpressionService.withQueryParameter(uri, "nas", str) : uri;
    }
}
