package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * This is an empty callback passed to MobileAds.initialize in Game14Activity; nothing runs when onInitializationComplete is called.
 */
public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
