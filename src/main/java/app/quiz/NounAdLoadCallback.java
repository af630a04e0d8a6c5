package app.quiz;

import android.util.Log;

import c4.b_2;
import t3.j_2;
import learn.english.from.hindi1.NounActivity;

/**
 * Only logs load results; the loaded ad is never stored on the activity, so this callback leaves
 * nothing to show.
 */
public final class NounAdLoadCallback extends b_2 {
    public final NounActivity activity;

    public NounAdLoadCallback(NounActivity activity) {
        this.activity = activity;
    }

    // Called with the loaded interstitial ad.
    @Override
    public final void d(Object interstitialAd) {
        Log.i("ContentValues", "onAdLoaded");
    }

    // Called when the ad failed to load; b is the error message.
    @Override
    public final void b(j_2 loadAdError) {
        Log.i("ContentValues", loadAdError.b);
    }
}
