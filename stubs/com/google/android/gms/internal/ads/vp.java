package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK internals: the flags; G4 caps the query JSON map, H4 is its expiry in ms. */
public final class vp {
    public static final lp G4 = new lp(10);
    public static final lp H4 = new lp(3600000L);

    private vp() {
    }
}
