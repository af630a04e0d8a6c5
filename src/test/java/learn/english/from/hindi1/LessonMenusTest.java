/*
 * Runs the same three checks on each listed lesson menu screen: every button opens WebActivity on
 * a non-empty bundled asset page, the options menu's home and share items work, and Back returns
 * to MainActivity and finishes. The parameter table pairs each screen with its exact button count,
 * so adding or removing a button means updating that number.
 */
package learn.english.from.hindi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

/** The course menu and the seven HTML-lesson menus: their buttons, options menu and Back. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LessonMenusTest {
    private static final String ASSETS = "file:///android_asset/";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> menus() {
        // Counts are exact: a mismatch fails before any button is clicked.
        return Arrays.asList(new Object[][] {
                {CourseMenuActivity.class, 4}, {HelpverbActivity.class, 12}, {ModalActivity.class, 16},
                {NounActivity.class, 45}, {PassiveActivity.class, 9}, {PhrasesActivity.class, 22},
                {QuestionsWhActivity.class, 8}, {TenseActivity.class, 24},
        });
    }

    private final Class<? extends Activity> screen;
    private final int buttons;

    public LessonMenusTest(Class<? extends Activity> screen, int buttons) {
        this.screen = screen;
        this.buttons = buttons;
    }

    @Test
    public void everyButtonOpensItsBundledPageInWebActivity() throws Exception {
        Activity activity = start();
        List<Button> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), found);
        assertEquals(buttons, found.size());
        for (Button button : found) {
            button.performClick();
            // getNextStartedActivity removes the Intent it returns, so each click is matched to
            // its own Intent; a null means the button started nothing and is reported with its
            // label.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertNotNull(button.getText().toString(), intent);
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            String uri = intent.getStringExtra("uri");
            assertTrue(uri, uri.startsWith(ASSETS));
            // Drops any query after '?', so a uri ending in page.html?x=1 yields page.html for
            // AssetManager.open.
            String path = uri.substring(ASSETS.length()).split("\\?")[0];
            try (InputStream page = activity.getAssets().open(path)) {
                // read() returns -1 for an empty file, so an empty page fails, as does a page
                // whose first byte is 0.
                assertTrue(path, page.read() > 0);
            }
        }
    }

    @Test
    public void optionsMenuGoesHomeAndSharesTheStoreLink() {
        Activity activity = start();
        // RoboMenu gives onCreateOptionsMenu a Menu to inflate into without any action bar.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));

        // R.id.home is the app's own menu item id here, not android.R.id.home used for the up
        // arrow.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.home)));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.share)));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text starts with a newline before the store link.
        assertEquals("\nhttps://play.google.com/store/apps/details?id=learn.english.from.hindi1",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backOpensMainScreenAndLeaves() {
        Activity activity = start();
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private Activity start() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs work posted during setup before the checks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void collect(View view, List<Button> found) {
        // A Button is collected and not descended into; other groups are walked depth-first in
        // child order, so found follows layout order.
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
