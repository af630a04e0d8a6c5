package learn.english.from.hindi1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * onInitializationComplete has an empty body, so passing this where an OnInitializationCompleteListener is required triggers nothing.
 */
public final class HelpverbNoOpCallback implements OnInitializationCompleteListener {
  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
