/*
 * Stateless function, shared through INSTANCE, that logs an Exception at error level and returns
 * null.
 */
package ads.signals;

import util.AdLog;

import com.google.common.base.Function;

public final class ExceptionLogger implements Function {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object apply(Object obj) {
        Exception e = (Exception) obj;
        AdLog.error("", e);
        return null;
    }
}
