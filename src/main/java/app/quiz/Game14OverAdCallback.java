/*
 * Mirrors each result into Game14OverActivity's interstitialAd field: d stores the received
 * object, b clears it to null, and both log under the activity's tag.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import learn.english.from.hindi1.Game14OverActivity;
import t3.j_2;

public final class Game14OverAdCallback extends b_2 {
    public final Game14OverActivity activity;

    public Game14OverAdCallback(Game14OverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(j_2 loadAdError) {
        Game14OverActivity activity = this.activity;
        Log.i(activity.tag, loadAdError.b);
        activity.interstitialAd = null;
    }

    @Override
    public final void d(Object obj) {
        // An argument that is not an a_2 throws ClassCastException here, before the field changes.
        a_2 interstitialAd = (a_2) obj;
        Game14OverActivity activity = this.activity;
        activity.interstitialAd = interstitialAd;
        Log.i(activity.tag, "onAdLoaded");
    }
}
