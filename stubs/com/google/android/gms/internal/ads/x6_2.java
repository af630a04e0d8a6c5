package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK internals: future helpers, handed on to Guava's Futures. */
public final class x6_2 {
    private x6_2() {
    }

    /** The future of function applied, on executor, to future's value. */
    public static ql1 z(ql1 future, dg1 function, Executor executor) {
        return new ql1(Futures.transform(future, function, executor));
    }
}
