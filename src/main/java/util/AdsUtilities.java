package util;

/** The ad code's shared utilities, held by core.AdsGlobals. */
public final class AdsUtilities {
}
