package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK banner size; {@link #BANNER} is the banner size the app asks for. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
