/*
 * Keeps a PhrasalActivity's interstitialAd field in step with two b_2 overrides. d stores the
 * object it receives, and b logs the argument's b field and resets the field to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.PhrasalActivity;

public final class PhrasalAdCallback extends b_2 {

	public final PhrasalActivity activity;

	@Override
	public final void b(j_2 adError) {
		Log.i("ConstraintLayoutStates", adError.b);
		PhrasalActivity activity = this.activity;
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// If the argument is not an a_2, this cast throws ClassCastException and the field is left
		// unchanged.
		a_2 interstitialAd = (a_2) ad;

		PhrasalActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i("ConstraintLayoutStates", "onAdLoaded");
	}

	public PhrasalAdCallback(PhrasalActivity activity) {
		this.activity = activity;
	}
}
