package core;

import util.AdLog;

/** What the ad code shares: its exception reporter. */
public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        /** Reports an error caught in where. */
        public void report(String where, Throwable error) {
            AdLog.error(where, error);
        }
    }
}
