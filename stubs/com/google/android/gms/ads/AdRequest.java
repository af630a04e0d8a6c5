package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK ad request, built from its {@link Builder}. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** The ad request builder. */
    public static class Builder {
    }
}
