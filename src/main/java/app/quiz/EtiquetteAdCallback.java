/*
 * Keeps an EtiquetteActivity's interstitialAd field in step with two b_2 overrides. d saves the
 * object it is given there, while b logs the argument's b field and sets the field back to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.EtiquetteActivity;

public final class EtiquetteAdCallback extends b_2 {

	public final EtiquetteActivity activity;

	@Override
	public final void b(j_2 adError) {
		Log.i("ConstraintLayoutStates", adError.b);
		EtiquetteActivity activity = this.activity;
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// The cast runs before any assignment, so an argument of another type throws
		// ClassCastException with the field untouched.
		a_2 interstitialAd = (a_2) ad;

		EtiquetteActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i("ConstraintLayoutStates", "onAdLoaded");
	}

	public EtiquetteAdCallback(EtiquetteActivity activity) {
		this.activity = activity;
	}
}
