/*
 * Sends a Firebase Cloud Messaging notification message through the library as Play services
 * delivers it, with the app's process reported as in the background, and checks that
 * FirebaseMessageReceiver posts a notification carrying the message's title and body. Both waits
 * share one 10-second deadline because the hand-over completes asynchronously.
 */
package learn.english.from.hindi1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Process;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {
    @Test
    public void notificationMessageFromPlayServicesIsPostedWhileAppIsInBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        // IMPORTANCE_CACHED reports the app as not in the foreground, matching the background case
        // this test is named for.
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(background));

        // A high-priority notification message as Play services' broadcast hands it to the Firebase library,
        // which starts the app's messaging service.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("gcm.notification.e", "1")
                .putExtra("gcm.notification.title", "New lesson")
                .putExtra("gcm.notification.body", "Learn ten new words today");
        Task<Integer> handedOver = new FcmBroadcastProcessor(app).process(message);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        long deadline = System.currentTimeMillis() + 10000;
        // Polls rather than blocking on the Task; if the deadline passes first, the
        // started-service check below fails.
        while (!handedOver.isComplete() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FirebaseMessageReceiver.class.getName(), started.getComponent().getClassName());
        // Robolectric records startService calls without running them, so the test builds the
        // service from the recorded Intent and delivers it with start id 1.
        Robolectric.buildService(FirebaseMessageReceiver.class, started).create().startCommand(0, 1);
        while (shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }

        // If no notification arrived before the deadline, get(0) throws and the test fails.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New lesson", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Learn ten new words today", posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
