package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK: the start-up status handed to the listener; no caller reads it. */
public interface InitializationStatus {
}
