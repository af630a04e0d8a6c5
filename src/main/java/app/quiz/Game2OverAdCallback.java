/*
 * Feeds two b_2 overrides into a Game2OverActivity and logs under its logTag field. d saves the
 * received object as interstitialAd, and b logs the argument's b field and resets interstitialAd
 * to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game2OverActivity;

public final class Game2OverAdCallback extends b_2 {

	public final Game2OverActivity activity;

	@Override
	public final void b(j_2 adError) {
		Game2OverActivity activity = this.activity;
		Log.i(activity.logTag, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// The cast throws ClassCastException for any other type, leaving the field unchanged.
		a_2 interstitialAd = (a_2) ad;

		Game2OverActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.logTag, "onAdLoaded");
	}

	public Game2OverAdCallback(Game2OverActivity activity) {
		this.activity = activity;
	}
}
