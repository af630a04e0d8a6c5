/*
 * Handles a rating that clears the dialog's threshold: it posts an InterviewRateRunnable, built
 * from this listener and the dialog, to run 500 ms later on the calling thread's looper.
 */
package learn.english.from.hindi1;

import android.os.Handler;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class InterviewRateListener implements RatingDialog.Builder.RatingThresholdClearedListener {

  public final InterviewActivity activity;

  public InterviewRateListener(InterviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared) {

      new Handler().postDelayed(new InterviewRateRunnable(this,dialog), 500);

  }
}
