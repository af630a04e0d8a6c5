/*
 * Only logs and changes no state: b logs the text held in its argument's b field, and d logs a
 * fixed message, both under the constant tag ConstraintLayoutStates.
 */
package app.quiz;

import android.util.Log;

import c4.b_2;
import learn.english.from.hindi1.GreatingActivity;
import t3.j_2;

public final class GreetingAdCallback extends b_2 {
    public final GreatingActivity activity;

    public GreetingAdCallback(GreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(j_2 loadAdError) {
        Log.i("ConstraintLayoutStates", loadAdError.b);
    }

    @Override
    public final void d(Object obj) {
        Log.i("ConstraintLayoutStates", "onAdLoaded");
    }
}
