/*
 * Receives the ads SDK's initialization-finished notification and takes no action on the reported
 * status.
 */
package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }

}
