/*
 * Handles a cleared rating by posting SimplewordRateRunnable, built from this handler and the
 * dialog, to the calling thread's looper with a 500 ms delay.
 */
package learn.english.from.hindi1;

import android.os.Handler;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class SimplewordDismissHandler implements RatingDialog.Builder.RatingThresholdClearedListener {
    public final SimplewordActivity activity;

    public SimplewordDismissHandler(SimplewordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared) {
        new Handler().postDelayed(new SimplewordRateRunnable(this, dialog), 500L);
    }
}
