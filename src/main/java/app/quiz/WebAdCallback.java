/*
 * Keeps a WebActivity's interstitialAd field in step with two b_2 overrides and logs with the
 * activity's logTag. d stores the delivered object, and b sets the field to null.
 */
package app.quiz;

import android.util.Log;

import c4.a_2;
import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.WebActivity;

public final class WebAdCallback extends b_2 {

	public final WebActivity activity;

	@Override
	public final void b(j_2 adError) {
		WebActivity activity = this.activity;
		Log.i(activity.logTag, adError.b);
		activity.interstitialAd = null;
	}

	@Override
	public final void d(Object ad) {
		// An argument that is not an a_2 throws ClassCastException before the field is assigned.
		a_2 interstitialAd = (a_2) ad;

		WebActivity activity = this.activity;
		activity.interstitialAd = interstitialAd;
		Log.i(activity.logTag, "onAdLoaded");
	}

	public WebAdCallback(WebActivity activity) {
		this.activity = activity;
	}
}
