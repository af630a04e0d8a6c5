package com.google.android.gms.internal.ads;

import ads.signals.SignalFetcher;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK internals: the loaded signal engine; a calls a method over its channel and gives the future of the reply, i holds the callbacks waiting for replies. */
public final class or0 {
    public final lv i = new lv();
    private final l90 channel;

    public or0(l90 channel) {
        this.channel = channel;
    }

    public ql1 a(String method, JSONObject args) {
        try {
            return new SignalFetcher(this, method, args).a(channel);
        } catch (JSONException e) {
            g60 failed = new g60();
            failed.b(e);
            return failed;
        }
    }
}
