/*
 * Keeps a Game3Activity's interstitialAd field in step with two b_2 overrides and logs under the
 * activity's TAG. d stores the delivered object, and b sets the field to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game3Activity;

public final class Game3AdCallback extends b_2 {

	public final Game3Activity activity;

	@Override
	public final void b(j_2 adError) {
		Game3Activity activity = this.activity;
		Log.i(activity.TAG, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// An argument that is not an a_2 throws ClassCastException here, and the field stays as it
		// was.
		a_2 interstitialAd = (a_2) ad;

		Game3Activity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.TAG, "onAdLoaded");
	}

	public Game3AdCallback(Game3Activity activity) {
		this.activity = activity;
	}
}
