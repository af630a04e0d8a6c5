package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.SettableFuture;

/** Stand-in for the Google Mobile Ads SDK internals: a settable future; a sets its value, b fails it. */
public final class g60 extends ql1 {
    private final SettableFuture<Object> result;

    public g60() {
        this(SettableFuture.create());
    }

    private g60(SettableFuture<Object> result) {
        super(result);
        this.result = result;
    }

    public boolean a(Object value) {
        return result.set(value);
    }

    public boolean b(Throwable error) {
        return result.setException(error);
    }
}
