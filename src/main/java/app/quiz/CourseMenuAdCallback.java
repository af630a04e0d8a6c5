/*
 * Overrides b and d of b_2 only to write log lines under the fixed tag "ContentValues". The stored
 * CourseMenuActivity is never read or changed by either method.
 */
package app.quiz;

import android.util.Log;

import c4.b_2;
import t3.j_2;

import learn.english.from.hindi1.CourseMenuActivity;

public final class CourseMenuAdCallback extends b_2 {

	public final CourseMenuActivity activity;

	@Override
	public final void b(j_2 adError) {
		Log.i("ContentValues", adError.b);
	}

	@Override
	public final void d(Object ad) {
		Log.i("ContentValues", "onAdLoaded");
	}

	public CourseMenuAdCallback(CourseMenuActivity activity) {
		this.activity = activity;
	}
}
