/*
 * Handles a rating that reaches the dialog's threshold by posting a PhrasalRateRunnable, built
 * from this listener and the dialog, to run 500 ms later.
 */
package learn.english.from.hindi1;

import android.os.Handler;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class PhrasalDelayedDismissListener
        implements RatingDialog.Builder.RatingThresholdClearedListener {
    public final PhrasalActivity activity;

    public PhrasalDelayedDismissListener(PhrasalActivity phrasalActivity) {
        this.activity = phrasalActivity;
    }

    // Runs the follow-up step half a second after the dialog callback
    @Override
    public final void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
        // new Handler() binds to the looper of the calling thread, so the runnable runs on the
        // same thread as the dialog callback; the rating value and the flag are not passed on.
        new Handler().postDelayed(new PhrasalRateRunnable(this, ratingDialog), 500L);
    }
}
