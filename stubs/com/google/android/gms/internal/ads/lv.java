package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK internals: the callbacks waiting for engine replies, by call id (o, guarded by n). */
public final class lv {
    public final Object n = new Object();
    public final Map<String, jv> o = new HashMap<>();

    /** Hands the reply to the callback registered under id, once. */
    public void a(String id, JSONObject reply) {
        jv callback;
        synchronized (n) {
            callback = o.remove(id);
        }
        if (callback != null) {
            callback.a(reply);
        }
    }
}
