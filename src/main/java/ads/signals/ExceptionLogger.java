package ads.signals;

import util.AdLog;

import com.google.common.base.Function;

import java.util.ArrayList;

public final class ExceptionLogger implements Function {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object apply(Object obj) {
        Exception e = (Exception) obj;
        ArrayList list = ImpressionService.KNOWN_URLS;
        AdLog.error("", e);
        return null;
    }
}
