/*
 * Receives the Mobile Ads initialization result for QuestionsWhActivity and discards it, because
 * the method body is empty and the startup status is never checked.
 */
package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class QuestionsWhNoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
