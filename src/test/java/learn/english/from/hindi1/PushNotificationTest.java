/*
 * Starts PushNotification through the application and checks that the recorded intent resolves to
 * a declared service. It then drives that service through create and a start command with flags 0
 * and start id 1. Binding must throw UnsupportedOperationException with the message "Not yet
 * implemented".
 */
package learn.english.from.hindi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Test
    public void startsAsDeclaredServiceAndRefusesBinding() {
        Application app = RuntimeEnvironment.getApplication();
        app.startService(new Intent(app, PushNotification.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(app.getPackageManager().resolveService(started, 0));

        ServiceController<PushNotification> service = Robolectric.buildService(PushNotification.class, started)
                .create().startCommand(0, 1);

        UnsupportedOperationException refused = assertThrows(UnsupportedOperationException.class, service::bind);
        assertEquals("Not yet implemented", refused.getMessage());
    }
}
