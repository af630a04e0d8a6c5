package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.SettableFuture;

import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK internals: waits for one reply of the engine; a completes the future with it. */
public final class jv {
    private final SettableFuture future;

    public jv(SettableFuture future) {
        this.future = future;
    }

    public void a(JSONObject reply) {
        future.set(reply);
    }
}
