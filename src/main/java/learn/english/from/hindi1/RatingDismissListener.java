/*
 * When the rating dialog's threshold is cleared, posts a GreetingRateRunnable holding this
 * listener and the dialog to run 500 ms later, on a Handler bound to the calling thread's looper.
 */
package learn.english.from.hindi1;

import android.os.Handler;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class RatingDismissListener implements RatingDialog.Builder.RatingThresholdClearedListener {
    public final GreatingActivity activity;

    public RatingDismissListener(final GreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onThresholdCleared(final RatingDialog dialog, float rating, boolean thresholdCleared) {
        new Handler().postDelayed(new GreetingRateRunnable(this, dialog), 500L);
    }
}
