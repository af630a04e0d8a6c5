package core;

import java.time.Clock;

import util.AdLog;
import util.AdsUtilities;

/** What the ad code shares: its clock, its exception reporter and its utilities. */
public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final Clock clock = Clock.systemUTC();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public final AdsUtilities utilities = new AdsUtilities();

    public static final class ExceptionReporter {
        /** Reports an error caught in where. */
        public void f(String where, Throwable error) {
            AdLog.error(where, error);
        }
    }
}
