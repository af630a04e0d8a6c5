package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game14Activity;

/*---Game14AdCallback keeps the loaded interstitial ad in its activity, or clears it when loading fails---*/
public final class Game14AdCallback extends b_2 {
    public final Game14Activity activity;

    public Game14AdCallback(Game14Activity activity) {
        this.activity = activity;
    }

    /**
     * A failed load also drops any ad kept from an earlier load, leaving the field null.
     */
    @Override
    public final void b(j_2 loadAdError) {
        Log.i(activity.tag , loadAdError.b);
        activity.interstitialAd = null;
    }

    /**
     * Throws ClassCastException if the loaded object is not an a_2.
     */
    @Override
    public final void d(Object loadedAd) {
        a_2 interstitialAd = (a_2) loadedAd;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
    }
}
