package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK internals: a message channel to the signal engine; i sends a method call. */
public interface ax {
    void i(String method, JSONObject message);
}
