package learn.english.from.hindi1;

import android.os.Handler;

public final class InterviewRateListener implements c3.c_2.a_2.a_3 {

  public final InterviewActivity activity;

  public InterviewRateListener(InterviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(c3.c_2 dialog) {

      // new Handler() binds to the calling thread's Looper. The runnable gets this dialog after
      // 500 ms.
      new Handler().postDelayed(new InterviewRateRunnable(this,dialog), 500);

  }
}
