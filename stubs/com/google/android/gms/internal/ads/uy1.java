package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK internals: a provider; a gives an instance. */
public interface uy1 {
    Object a();
}
