package learn.english.from.hindi1;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as Android does: the manifest's MAIN/LAUNCHER activity from its launcher Intent. */
final class AppLauncher {
    private AppLauncher() {
    }

    /** The host's part of MediaPlayer.create(): every clip is a 100 ms sound. */
    static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static Activity launch() throws ClassNotFoundException {
        hostMedia();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
