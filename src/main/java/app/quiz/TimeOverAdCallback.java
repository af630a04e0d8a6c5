/*
 * Mirrors two b_2 overrides into a TimeOverActivity and logs under its logTag. d assigns the
 * received object to interstitialAd, and b logs the argument's b field and clears interstitialAd.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.TimeOverActivity;

public final class TimeOverAdCallback extends b_2 {

	public final TimeOverActivity activity;

	@Override
	public final void b(j_2 adError) {
		TimeOverActivity activity = this.activity;
		Log.i(activity.logTag, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// The cast precedes the assignment, so an argument of the wrong type throws
		// ClassCastException with the field untouched.
		a_2 interstitialAd = (a_2) ad;

		TimeOverActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.logTag, "onAdLoaded");
	}

	public TimeOverAdCallback(TimeOverActivity activity) {
		this.activity = activity;
	}
}
