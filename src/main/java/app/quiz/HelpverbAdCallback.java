/*
 * Only logs and changes no state: b logs the text held in its argument's b field, and d logs a
 * fixed message, both under the constant tag ContentValues.
 */
package app.quiz;

import android.util.Log;

import c4.b_2;
import learn.english.from.hindi1.HelpverbActivity;
import t3.j_2;

public final class HelpverbAdCallback extends b_2 {
    public final HelpverbActivity activity;

    public HelpverbAdCallback(HelpverbActivity helpverbActivity) {
        this.activity = helpverbActivity;
    }

    @Override
    public final void b(j_2 loadAdError) {
        Log.i("ContentValues", loadAdError.b);
    }

    @Override
    public final void d(Object obj) {
        Log.i("ContentValues", "onAdLoaded");
    }
}
