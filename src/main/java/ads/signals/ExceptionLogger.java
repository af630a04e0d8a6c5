package ads.signals;

import util.AdLog;

import com.google.android.gms.internal.ads.dg1;

import java.util.ArrayList;

public final class ExceptionLogger implements dg1 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object apply(Object obj) {
        Exception e = (Exception) obj;
        ArrayList list = ImpressionService.KNOWN_URLS;
        AdLog.error("", e);
        return null;
    }
}
