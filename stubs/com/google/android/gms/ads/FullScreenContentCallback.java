package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK full-screen content callback: {@link #onAdDismissedFullScreenContent()} runs when the ad is dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
