/*
 * A service whose onBind throws UnsupportedOperationException for every intent, so every bind
 * request to it fails.
 */
package learn.english.from.hindi1;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushNotification extends Service {


    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
