/*
 * Completion listener that Game6Activity passes to MobileAds.initialize; it ignores the reported
 * status, so nothing waits on initialization.
 */
package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class GameNoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // No operation needed here
    }
}
