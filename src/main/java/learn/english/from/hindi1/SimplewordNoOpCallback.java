package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty OnInitializationCompleteListener handed to MobileAds.initialize in onCreate, and onInitializationComplete does nothing.
 */
public final class SimplewordNoOpCallback implements OnInitializationCompleteListener {
    public SimplewordNoOpCallback() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
