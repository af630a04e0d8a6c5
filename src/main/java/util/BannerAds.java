package util;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class BannerAds {
    private BannerAds() {
    }

    /** Loads the banner with the request and returns a new builder for the interstitial's request. */
    public static AdRequest.Builder loadThenNewBuilder(AdView adView, AdRequest request) {
        adView.loadAd(request);
        return new AdRequest.Builder();
    }
}
