package com.google.android.gms.internal.ads;

import android.database.Cursor;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import learn.english.from.hindi1.QuestionActivity;

/** Helpers shared by the screens' ad set-up. */
public final class jg1 {
    private jg1() {
    }

    /** A new question for the cursor's row; the caller fills its fields from the columns after the id column. */
    public static QuestionActivity d(Cursor cursor, int idColumn) {
        return new QuestionActivity();
    }

    /** Loads the banner with the request and returns a new builder for the interstitial's request. */
    public static AdRequest.Builder e(AdView adView, AdRequest request) {
        adView.loadAd(request);
        return new AdRequest.Builder();
    }
}
