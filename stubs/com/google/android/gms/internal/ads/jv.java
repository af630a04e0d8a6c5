package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK internals: waits for one reply of the engine; a completes the future with it. */
public final class jv {
    private final g60 future;

    public jv(g60 future) {
        this.future = future;
    }

    public void a(JSONObject reply) {
        future.a(reply);
    }
}
