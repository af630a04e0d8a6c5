/*
 * Keeps a Game10Activity's interstitialAd field in step with two b_2 overrides, logging under the
 * activity's own TAG. d stores the delivered object, and b sets the field to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game10Activity;

public final class Game10AdCallback extends b_2 {

	public final Game10Activity activity;

	@Override
	public final void b(j_2 adError) {
		Game10Activity activity = this.activity;
		Log.i(activity.TAG, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// A wrong argument type throws ClassCastException here, before the field changes.
		a_2 interstitialAd = (a_2) ad;

		Game10Activity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.TAG, "onAdLoaded");
	}

	public Game10AdCallback(Game10Activity activity) {
		this.activity = activity;
	}
}
