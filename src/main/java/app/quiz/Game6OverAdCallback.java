/*
 * Writes into the given Game6OverActivity's public interstitialAd field, so the activity sees the
 * result of the latest call: d stores its argument there and b sets it to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game6OverActivity;

public final class Game6OverAdCallback extends b_2 {
    public final Game6OverActivity activity;

    public Game6OverAdCallback(Game6OverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(j_2 loadAdError) {
        Log.i(activity.tag, loadAdError.b);
        activity.interstitialAd = null;
    }

    @Override
    public final void d(Object loadedAd) {
        // This cast throws ClassCastException if the argument is not an a_2, and the field is then
        // left unchanged.
        a_2 interstitialAd = (a_2) loadedAd;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
    }
}
