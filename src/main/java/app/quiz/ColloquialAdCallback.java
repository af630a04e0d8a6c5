/*
 * Ties a ColloquialActivity's interstitialAd field to two b_2 overrides. d stores the object it
 * receives in that field, and b logs the argument's b field and resets the field to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.ColloquialActivity;

public final class ColloquialAdCallback extends b_2 {

	public final ColloquialActivity activity;

	@Override
	public final void b(j_2 adError) {
		Log.i("ConstraintLayoutStates", adError.b);
		ColloquialActivity activity = this.activity;
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// If the argument is not an a_2, the cast throws ClassCastException and the activity's
		// field keeps its old value.
		a_2 interstitialAd = (a_2) ad;

		ColloquialActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i("ConstraintLayoutStates", "onAdLoaded");
	}

	public ColloquialAdCallback(ColloquialActivity activity) {
		this.activity = activity;
	}
}
