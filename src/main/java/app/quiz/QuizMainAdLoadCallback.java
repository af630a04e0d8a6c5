package app.quiz;

import android.util.Log;

import c4.b_2;
import t3.j_2;
import learn.english.from.hindi1.QuizMainActivity;

/**
 * Only logs load results, under the activity's tag; the loaded ad is never stored, so this
 * callback leaves nothing to show.
 */
public final class QuizMainAdLoadCallback extends b_2 {
    public final QuizMainActivity activity;

    public QuizMainAdLoadCallback(QuizMainActivity activity) {
        this.activity = activity;
    }

    // Called with the loaded interstitial ad.
    @Override
    public final void d(Object interstitialAd) {
        Log.i(this.activity.tag, "onAdLoaded");
    }

    // Called when the ad failed to load; b is the error message.
    @Override
    public final void b(j_2 loadAdError) {
        Log.i(this.activity.tag, loadAdError.b);
    }
}
