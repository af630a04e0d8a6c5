package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK internals: a flag with its default value a. */
public final class lp {
    public final Object a;

    public lp(Object defaultValue) {
        this.a = defaultValue;
    }
}
