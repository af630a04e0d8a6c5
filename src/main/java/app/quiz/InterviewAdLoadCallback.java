package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;
import learn.english.from.hindi1.InterviewActivity;

/**
 * Keeps the result of an interstitial load request in the owning activity's interstitialAd field.
 */
public final class InterviewAdLoadCallback extends b_2 {
    public final InterviewActivity activity;

    public InterviewAdLoadCallback(InterviewActivity activity) {
        this.activity = activity;
    }

    // Called with the loaded interstitial ad.
    @Override
    public final void d(Object interstitialAd) {
        // Throws ClassCastException if the delivered object is not an a_2.
        this.activity.interstitialAd = (a_2) interstitialAd;
        Log.i("ConstraintLayoutStates", "onAdLoaded");
    }

    // Called when the ad failed to load; b is the error message.
    @Override
    public final void b(j_2 loadAdError) {
        Log.i("ConstraintLayoutStates", loadAdError.b);
        // Clearing on failure drops any ad kept from an earlier load.
        this.activity.interstitialAd = null;
    }
}
