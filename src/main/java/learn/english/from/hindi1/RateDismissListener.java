/*
 * Handles a rating that clears the dialog's threshold by posting an ItemRateRunnable, built from
 * this listener and the dialog, to run 500 ms later on the calling thread's looper, keeping the
 * owning activity in a public final field.
 */
package learn.english.from.hindi1;

import android.os.Handler;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class RateDismissListener implements RatingDialog.Builder.RatingThresholdClearedListener {

    public final ItemActivity activity;

    public RateDismissListener(ItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
        new Handler().postDelayed(
            new ItemRateRunnable(this, ratingDialog),
            500
        );
    }

}
