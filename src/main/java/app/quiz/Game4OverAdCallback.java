/*
 * Passes two b_2 overrides through to a Game4OverActivity and logs with its tag field. d stores
 * the received object in interstitialAd, and b logs the argument's b field and resets
 * interstitialAd to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game4OverActivity;

public final class Game4OverAdCallback extends b_2 {

	public final Game4OverActivity activity;

	@Override
	public final void b(j_2 adError) {
		Game4OverActivity activity = this.activity;
		Log.i(activity.tag, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// The cast throws ClassCastException for any other argument type, so the field keeps its
		// previous value.
		a_2 interstitialAd = (a_2) ad;

		Game4OverActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.tag, "onAdLoaded");
	}

	public Game4OverAdCallback(Game4OverActivity activity) {
		this.activity = activity;
	}
}
