/*
 * Application subclass whose onCreate only runs the framework's default startup.
 */
package app.quiz;

import android.app.Application;

public final class QuizApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
