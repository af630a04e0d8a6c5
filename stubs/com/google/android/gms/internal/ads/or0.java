package com.google.android.gms.internal.ads;

import ads.signals.SignalFetcher;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK internals: the loaded signal engine; a calls a method over its channel and gives the future of the reply, i holds the callbacks waiting for replies. */
public final class or0 {
    public final lv i = new lv();
    private final l90 channel;

    public or0(l90 channel) {
        this.channel = channel;
    }

    public ListenableFuture a(String method, JSONObject args) {
        try {
            return new SignalFetcher(this, method, args).apply(channel);
        } catch (JSONException e) {
            SettableFuture failed = SettableFuture.create();
            failed.setException(e);
            return failed;
        }
    }
}
