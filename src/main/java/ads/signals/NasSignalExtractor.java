/*
 * Stateless function that reads the nas field of a JSONObject as a String; optString gives an
 * empty string when the field is missing.
 */
package ads.signals;

import com.google.common.base.Function;

import org.json.JSONObject;

public final class NasSignalExtractor implements Function {
    public static final NasSignalExtractor INSTANCE = new NasSignalExtractor();

    @Override
    public final Object apply(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        return jSONObject.optString("nas");
    }
}
