/*
 * Opens ItemActivity under Robolectric and checks its rating prompt, options menu, up arrow and
 * Back, reusing LessonsTest's shared checks for the first two.
 */
package learn.english.from.hindi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The lesson list's own rating, menu and Back (the nine buttons are driven by LessonsTest). */
@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {
    private Activity item;

    @Before
    public void open() {
        // Gives every clip a 100 ms length so that MediaPlayer.create works under Robolectric
        // before the screen starts.
        AppLauncher.hostMedia();
        item = Robolectric.buildActivity(ItemActivity.class).setup().get();
        // Runs the tasks the screen posted during setup, so the tests see it fully built.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void ratingShowsThanksOrTheStorePrompt() {
        LessonsTest.checkRating(item);
    }

    @Test
    public void menuSharesTheStoreLinkAndGoesHome() {
        LessonsTest.checkMenu(item);
    }

    @Test
    public void upArrowOpensMainActivity() {
        // clickMenuItem returns whether the item was handled.
        assertTrue(shadowOf(item).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensMainActivity() {
        item.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
        assertTrue(item.isFinishing());
    }
}
