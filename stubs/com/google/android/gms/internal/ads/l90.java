package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK internals: the view the signal engine runs in, reached through its channel. */
public interface l90 extends ax {
}
