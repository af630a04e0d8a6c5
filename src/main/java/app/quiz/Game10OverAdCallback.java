/*
 * Mirrors two b_2 overrides into a Game10OverActivity, using that activity's TAG for log lines. d
 * puts the received object into interstitialAd, and b logs the argument's b field and nulls
 * interstitialAd.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game10OverActivity;

public final class Game10OverAdCallback extends b_2 {

	public final Game10OverActivity activity;

	@Override
	public final void b(j_2 adError) {
		Game10OverActivity activity = this.activity;
		Log.i(activity.TAG, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// The cast comes first, so an argument of another type throws ClassCastException and
		// leaves the field as it was.
		a_2 interstitialAd = (a_2) ad;

		Game10OverActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.TAG, "onAdLoaded");
	}

	public Game10OverAdCallback(Game10OverActivity activity) {
		this.activity = activity;
	}
}
