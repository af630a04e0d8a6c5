/*
 * Mirrors b_2 callbacks into an ExpressionActivity. d assigns the delivered object to the
 * activity's interstitialAd field, and b logs the argument's b field, then clears that field to
 * null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.ExpressionActivity;

public final class ExpressionAdCallback extends b_2 {

	public final ExpressionActivity activity;

	@Override
	public final void b(j_2 adError) {
		Log.i("ConstraintLayoutStates", adError.b);
		ExpressionActivity activity = this.activity;
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// A non-a_2 argument fails this cast with ClassCastException before the activity is
		// touched.
		a_2 interstitialAd = (a_2) ad;

		ExpressionActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i("ConstraintLayoutStates", "onAdLoaded");
	}

	public ExpressionAdCallback(ExpressionActivity activity) {
		this.activity = activity;
	}
}
