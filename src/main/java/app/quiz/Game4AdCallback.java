/*
 * Keeps a Game4Activity's interstitialAd field in step with two b_2 overrides and logs under the
 * activity's tag field. d stores the delivered object, and b sets the field to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.Game4Activity;

public final class Game4AdCallback extends b_2 {

	public final Game4Activity activity;

	@Override
	public final void b(j_2 adError) {
		Game4Activity activity = this.activity;
		Log.i(activity.tag, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// A non-a_2 argument throws ClassCastException before the activity is modified.
		a_2 interstitialAd = (a_2) ad;

		Game4Activity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.tag, "onAdLoaded");
	}

	public Game4AdCallback(Game4Activity activity) {
		this.activity = activity;
	}
}
