package learn.english.from.hindi1;

import android.os.Handler;

public final class SimplewordDismissHandler implements c3.c_2.a_2.a_3 {
    public final SimplewordActivity activity;

    public SimplewordDismissHandler(SimplewordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c3.c_2 dialog) {
        // new Handler() binds to the calling thread's looper. The runnable gets this handler, and
        // through it the activity, after 500 ms.
        new Handler().postDelayed(new SimplewordRateRunnable(this, dialog), 500L);
    }
}
