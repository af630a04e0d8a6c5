package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game12Activity;

/*---Game12AdCallback keeps the loaded interstitial ad in its activity, or clears it when loading fails---*/
public final class Game12AdCallback extends b_2 {
    public final Game12Activity activity;

    public Game12AdCallback(Game12Activity activity) {
        this.activity = activity;
    }

    /**
     * A failed load also drops any ad kept from an earlier load, leaving the field null.
     */
    @Override
    public final void b(j_2 loadAdError) {
        Log.i(activity.logTag , loadAdError.b);
        activity.interstitialAd = null;
    }

    /**
     * Throws ClassCastException if the loaded object is not an a_2.
     */
    @Override
    public final void d(Object loadedAd) {
        a_2 interstitialAd = (a_2) loadedAd;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.logTag, "onAdLoaded");
    }
}
