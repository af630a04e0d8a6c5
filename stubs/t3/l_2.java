package t3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Google Mobile Ads SDK start-up (no network): reports completion on the main looper. */
public final class l_2 {
    private l_2() {
    }

    public static void a(Context context, final y3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        });
    }
}
