/*
 * Receives the ads SDK's initialization result for Game17Activity and ignores it, so nothing waits
 * on initialization.
 */
package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Game17ActivityAdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
