package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the Google Mobile Ads SDK internals: a listenable future, Guava's under the SDK's name. */
public class ql1 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public ql1(ListenableFuture<Object> delegate) {
        super(delegate);
    }
}
