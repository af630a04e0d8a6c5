/*
 * Reacts to a cleared rating by deferring work: it schedules ScenarioRateRunnable, given this
 * handler and the dialog, on the calling thread's looper after half a second.
 */
package learn.english.from.hindi1;

import android.os.Handler;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class ScenarioDismissHandler implements RatingDialog.Builder.RatingThresholdClearedListener {
    public final ScenarioActivity activity;

    public ScenarioDismissHandler(ScenarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared) {
        new Handler().postDelayed(new ScenarioRateRunnable(this, dialog), 500L);
    }
}
