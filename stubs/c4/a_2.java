package c4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK interstitial (no network): a load hands a new ad to the
 * callback on the main looper, and showing it reports the dismissal to the set callback.
 */
public class a_2 {
    private t3.d_2 callback;

    public static void a(Context context, String adUnitId, t3.f_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.d(new a_2());
            }
        });
    }

    public void b(t3.d_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.a();
                }
            }
        });
    }
}
