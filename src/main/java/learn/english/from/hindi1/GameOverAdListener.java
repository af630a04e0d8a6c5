/*
 * Empty Mobile Ads initialization listener: onInitializationComplete ignores the status, so
 * GameOverActivity does nothing when setup ends.
 */
package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class GameOverAdListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
