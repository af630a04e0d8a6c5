package ads.signals;

import com.google.android.gms.internal.ads.uy1;

/**
 * Each call returns a new QueryJsonMap with its own flag-derived limits.
 */
public final class QueryJsonMapFactory implements uy1 {

    @Override
    public final Object a() {
        return new QueryJsonMap();
    }
}
