package learn.english.from.hindi1;

import android.os.Handler;

public final class ScenarioDismissHandler implements c3.c_2.a_2.a_3 {
    public final ScenarioActivity activity;

    public ScenarioDismissHandler(ScenarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c3.c_2 dialog) {
        // new Handler() binds to the calling thread's looper. The runnable gets this handler, and
        // through it the activity, after 500 ms.
        new Handler().postDelayed(new ScenarioRateRunnable(this, dialog), 500L);
    }
}
