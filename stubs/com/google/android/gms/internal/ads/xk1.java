package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK internals: an asynchronous step, from a value to a future. */
public interface xk1 {
    ql1 a(Object obj) throws Exception;
}
