package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize in Game4OverActivity.onCreate; onInitializationComplete does nothing, so nothing there depends on it.
 */
public final class Game4OverInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // No action needed when initialization completes
    }
}
