package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdView;

/** Helpers shared by the screens' ad set-up. */
public final class jg1 {
    private jg1() {
    }

    /** Loads the banner with the request and returns a new builder for the interstitial's request. */
    public static t3.f_2.a_2 e(AdView adView, t3.f_2 request) {
        adView.a(request);
        return new t3.f_2.a_2();
    }
}
