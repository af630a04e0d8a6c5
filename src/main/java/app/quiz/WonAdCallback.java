/*
 * Keeps a WonActivity's interstitialAd field in step with two b_2 overrides and logs under its
 * logTag. d saves the delivered object, and b resets the field to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.WonActivity;

public final class WonAdCallback extends b_2 {

	public final WonActivity activity;

	@Override
	public final void b(j_2 adError) {
		WonActivity activity = this.activity;
		Log.i(activity.logTag, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// A wrong argument type throws ClassCastException here, so the field keeps its earlier
		// value.
		a_2 interstitialAd = (a_2) ad;

		WonActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.logTag, "onAdLoaded");
	}

	public WonAdCallback(WonActivity activity) {
		this.activity = activity;
	}
}
