/*
 * Mirrors each result into Game15Activity's interstitialAd field: d stores the received object, b
 * resets it to null, and both log under the activity's logTag.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import learn.english.from.hindi1.Game15Activity;
import t3.j_2;

public final class Game15AdCallback extends b_2 {
    public final Game15Activity activity;

    public Game15AdCallback(Game15Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(j_2 loadAdError) {
        Game15Activity activity = this.activity;
        Log.i(activity.logTag, loadAdError.b);
        activity.interstitialAd = null;
    }

    @Override
    public final void d(Object obj) {
        // Any argument that is not an a_2 throws ClassCastException here, leaving the field as it
        // was.
        a_2 interstitialAd = (a_2) obj;
        Game15Activity activity = this.activity;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.logTag, "onAdLoaded");
    }
}
