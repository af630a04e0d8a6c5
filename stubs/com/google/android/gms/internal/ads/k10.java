package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK internals: a native ad's views, n the ad view and o its asset views by name. */
public final class k10 {
    public final View n;
    public final Map<String, WeakReference<View>> o;

    public k10(View adView, Map<String, WeakReference<View>> assetViews) {
        this.n = adView;
        this.o = assetViews;
    }
}
