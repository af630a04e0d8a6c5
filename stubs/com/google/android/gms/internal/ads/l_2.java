package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK internals: spam signals could not be added to a URL. */
public final class l_2 extends Exception {
    public l_2(String message) {
        super(message);
    }
}
