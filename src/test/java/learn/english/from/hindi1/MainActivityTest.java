/*
 * Checks MainActivity under Robolectric. Each test gets the screen from AppLauncher.launch() and
 * then works its home buttons, drawer menu, options menu, floating button, back handling and
 * dialogs, reading started intents, toasts and dialogs from Robolectric shadows. The private
 * helpers open the rating dialog from the drawer's rate item, search the view tree for a view of a
 * given type or a TextView with given text, and run settle(), which draws frames while advancing
 * the clock so that drawer slides finish.
 */
package learn.english.from.hindi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Web store prefix that a package id is appended to. For example, STORE +
     * "learn.english.from.hindi1" must end the share text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void launcherIntentStartsMainScreenWithToolbarBannerAndNavigationHost() throws Exception {
        Activity activity = AppLauncher.launch();

        assertTrue(activity instanceof MainActivity);
        assertNotNull(((AppCompatActivity) activity).getSupportActionBar());
        AdView banner = activity.findViewById(R.id.adView);
        // The banner's first child must be a TextView reading "Ad". The navigation host must start
        // on nav_home.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(R.id.nav_home, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
                .getCurrentDestination().getId());
    }

    @Test
    public void homeScreenButtonsOpenEverySection() throws Exception {
        Activity activity = AppLauncher.launch();
        // buttons and sections are parallel arrays: the button at index i must start the class at
        // index i. getNextStartedActivity pops each intent, so each check sees only the click just
        // made.
        int[] buttons = {R.id.home_listen, R.id.home_course, R.id.home_quiz, R.id.home_helpverb, R.id.home_modal,
                R.id.home_noun, R.id.home_passive, R.id.home_phrases, R.id.home_questions, R.id.home_tense};
        Class<?>[] sections = {ItemActivity.class, CourseMenuActivity.class, QuizMainActivity.class, HelpverbActivity.class,
                ModalActivity.class, NounActivity.class, PassiveActivity.class, PhrasesActivity.class,
                QuestionsWhActivity.class, TenseActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(sections[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drawerItemsShareAndOpenTheirPages() throws Exception {
        Activity activity = AppLauncher.launch();
        NavigationView nav = activity.findViewById(R.id.nav_view);

        // Drawer items are fired through the NavigationView menu itself, not by clicking views.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "learn.english.from.hindi1"));

        nav.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy item hands WebActivity the bundled asset path in the "uri" extra, rather
        // than setting the intent data.
        assertEquals("file:///android_asset/policy.html", privacy.getStringExtra("uri"));

        // links and pages are parallel arrays. Each item must start ACTION_VIEW with exactly the
        // matching page as its data string.
        int[] links = {R.id.nav_moreapp, R.id.nav_facebook, R.id.nav_instagram, R.id.nav_telegram};
        String[] pages = {STORE + "com.example.firstapp", "https://www.facebook.com/example.page/",
                "https://instagram.com/example.profile", "https://t.me/+exampleInvite"};
        for (int i = 0; i < links.length; i++) {
            nav.getMenu().performIdentifierAction(links[i], 0);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }
    }

    @Test
    public void optionsMenuSharesAndRates() throws Exception {
        Activity activity = AppLauncher.launch();
        // clickMenuItem fires the options menu item by id. The share text only has to contain the
        // phrase, and the rate item only has to show a dialog that holds a RatingBar.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("download the app"));

        shadowOf(activity).clickMenuItem(R.id.rate_menu);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RatingBar.class));
    }

    @Test
    public void fiveStarsOpenTheStorePromptAfterHalfASecond() throws Exception {
        Activity activity = rate(5f);
        Dialog ratingDialog = ShadowDialog.getLatestDialog();
        // At 400 ms the rating dialog is still open; by 500 ms it has closed and the store prompt
        // is the latest dialog.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(ratingDialog.isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(ratingDialog.isShowing());

        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialog_positive_btn).performClick();
        // Activity checking is off here, so the store intent is recorded even though no store app
        // is registered.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=learn.english.from.hindi1", market.getDataString());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void storePromptToastsWithoutAStoreAppAndNeutralCloses() throws Exception {
        Activity activity = rate(5f);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // checkActivities(true) makes starting an unresolvable intent throw, which the prompt
        // turns into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        // Rates again on the same activity and waits 500 ms, so the neutral button is tested on a
        // new prompt.
        rate(activity, 5f);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.dialog_neutral_btn).performClick();
        assertFalse(second.isShowing());
    }

    @Test
    public void fewerStarsThankTheUser() throws Exception {
        rate(4f);
        // Four stars close the dialog at once and leave only the thanks toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Thanks for your feedback. We will work on improvements.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatingButtonShowsTheSnackbar() throws Exception {
        Activity activity = AppLauncher.launch();
        activity.findViewById(R.id.fab).performClick();
        // The Snackbar appears only after the main looper runs. It is found anywhere under the
        // decor view by exact text.
        ShadowLooper.idleMainLooper();
        assertTrue(hasText(activity.getWindow().getDecorView(), "Replace with your own action"));
    }

    @Test
    public void backClosesTheDrawerOtherwiseOpensTheExitDialog() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation, but the back press closes it with a slide, so
        // settle() must run before isDrawerOpen is checked. The exit dialog must not appear on
        // that first press.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.dialog.isShowing());

        // With the drawer closed, back shows MainActivity.dialog. cancel_back dismisses it with
        // the "Welcome Back" toast.
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        activity.dialog.findViewById(R.id.cancel_back).performClick();
        assertEquals("Welcome Back", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.dialog.isShowing());

        activity.onBackPressed();
        // exit_qbtn opens a store page but leaves the dialog usable. exit_app then starts the HOME
        // intent and dismisses it.
        activity.dialog.findViewById(R.id.exit_qbtn).performClick();
        assertEquals(STORE + "com.example.secondapp", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.dialog.findViewById(R.id.exit_app).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void gifButtonOpensItsStorePage() throws Exception {
        Activity activity = AppLauncher.launch();
        activity.findViewById(R.id.gifybtn).performClick();
        assertEquals(STORE + "com.example.thirdapp&hl=en_IN&gl=US", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void navigateUpOnTheHomeScreenOpensTheDrawer() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) AppLauncher.launch();
        // On the home destination, navigate-up must report handled and open the drawer once the
        // slide has settled.
        assertTrue(activity.onSupportNavigateUp());
        settle(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    /** Lets the drawer's slide finish: it moves as frames are drawn. */
    private static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // createBitmap needs a nonzero width and height, so the decor view must already be laid
        // out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Each step advances the clock 16 ms and then draws, so 60 steps cover 960 ms of slide.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    /**
     * Launches a new MainActivity and opens the rating dialog with the given stars; returns the
     * activity for later intent checks.
     */
    private static Activity rate(float stars) throws Exception {
        Activity activity = AppLauncher.launch();
        rate(activity, stars);
        return activity;
    }

    private static void rate(Activity activity, float stars) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rate, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(stars);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, pre-order: the view itself is checked before its children, and children in
        // index order. Returns null when nothing in the subtree matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Same traversal as find, returning true on the first TextView whose text equals the given
        // string exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
