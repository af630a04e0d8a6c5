/*
 * Supplies Game5OverActivity's MobileAds.initialize call with a completion listener whose callback
 * body is empty, so that activity builds its ad request straight after calling initialize rather
 * than on completion.
 */
package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Handed to MobileAds.initialize by Game5OverActivity; onInitializationComplete does nothing.
 */
public final class Game5OverInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
