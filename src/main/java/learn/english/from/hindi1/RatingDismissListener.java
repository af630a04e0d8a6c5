package learn.english.from.hindi1;

import android.os.Handler;

public final class RatingDismissListener implements c3.c_2.a_2.a_3 {
    public final GreatingActivity activity;

    public RatingDismissListener(final GreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final c3.c_2 dialog) {
        new Handler().postDelayed(new GreetingRateRunnable(this, dialog), 500L);
    }
}
