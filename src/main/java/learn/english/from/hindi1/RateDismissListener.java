package learn.english.from.hindi1;

import android.os.Handler;

/**
 * Keeps the activity so the delayed runnable can reach it.
 */
public final class RateDismissListener implements c3.c_2.a_2.a_3 {

    public final ItemActivity activity;

    public RateDismissListener(ItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c3.c_2 ratingDialog) {
        // A no-argument Handler uses the calling thread's looper, so the 500 ms delay runs there.
        new Handler().postDelayed(
            new ItemRateRunnable(this, ratingDialog),
            500
        );
    }

}
