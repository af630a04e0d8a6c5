/*
 * Drives the lesson screens under Robolectric, reaching each one the way a user does: by clicking
 * its button on ItemActivity and building the lesson from the intent that click records. The
 * parameter table gives, per row, the ItemActivity button id, the expected lesson class, and the
 * names of the lesson's first and later raw audio clips. Every test starts with open(), which
 * keeps the lesson's ActivityController in a field so a test can later take the lesson through
 * pause, stop and destroy. The static helpers checkRating, checkMenu and button take the activity
 * as an argument rather than reading test fields.
 */
package learn.english.from.hindi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.codemybrainsout.ratingdialog.RatingDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The nine listen-and-learn lessons, each opened from ItemActivity's button as a user does. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LessonsTest {
    /**
     * The runner builds one test instance per row, and "{0}" labels each run with the first
     * column, such as "Greating". The constructor ignores that column, so it serves only as the
     * label.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> lessons() {
        return Arrays.asList(new Object[][] {
                {"Greating", R.id.butn, GreatingActivity.class, "z1", "g"},
                {"Simpleword", R.id.butn1, SimplewordActivity.class, "z1", "z"},
                {"Impwords", R.id.butn2, ImpwordsActivity.class, "iw1", "iw"},
                {"Expression", R.id.butn3, ExpressionActivity.class, "a1", "a"},
                {"Etiquette", R.id.butn4, EtiquetteActivity.class, "et1", "et"},
                {"Interview", R.id.butn5, InterviewActivity.class, "b1", "b"},
                {"Scenario", R.id.butn6, ScenarioActivity.class, "c1", "c"},
                {"Phrasal", R.id.butn7, PhrasalActivity.class, "j1", "j"},
                {"Colloquial", R.id.butn8, ColloquialActivity.class, "i1", "i"},
        });
    }

    /**
     * checkRating registers a resolver for a VIEW intent with exactly this URI, so that the
     * prompt's positive button can find a store app on the second try.
     */
    static final String STORE = "market://details?id=learn.english.from.hindi1";

    private final int button;
    private final Class<? extends Activity> lesson;
    private final String firstClip;
    private final String clipPrefix;
    /**
     * Assigned by open(). It lets everyClipButtonPlaysItsClip end the lesson's lifecycle after all
     * the clicks.
     */
    private ActivityController<? extends Activity> controller;

    public LessonsTest(String name, int button, Class<? extends Activity> lesson, String firstClip, String clipPrefix) {
        this.button = button;
        this.lesson = lesson;
        this.firstClip = firstClip;
        this.clipPrefix = clipPrefix;
    }

    @Before
    public void registerMedia() {
        AppLauncher.hostMedia();
    }

    @Test
    public void everyClipButtonPlaysItsClip() throws Exception {
        Activity activity = open();
        List<Integer> expected = new ArrayList<>();
        // Clip 1 is named firstClip and clip n is clipPrefix + n, so for Impwords the buttons are
        // labelled iw1, iw2 … iw20. The button helper finds each button by that exact label.
        for (int n = 1; n <= 20; n++) {
            String clip = n == 1 ? firstClip : clipPrefix + n;
            button(activity, clip).performClick();
            // expected is never cleared, so after the n-th click the lesson must have n players
            // playing. For example, after the third click the ids of clips 1, 2 and 3 must all
            // still be playing.
            expected.add(activity.getResources().getIdentifier(clip, "raw", activity.getPackageName()));
            List<Integer> playing = new ArrayList<>();
            for (Field field : lesson.getDeclaredFields()) {
                // Only fields declared with type exactly MediaPlayer are read; fields of other
                // types, and null players, add nothing to playing.
                MediaPlayer player = field.getType() == MediaPlayer.class ? (MediaPlayer) field.get(activity) : null;
                if (player != null && player.isPlaying()) {
                    playing.add(shadowOf(player).getSourceResId());
                }
            }
            // Both lists are sorted so that the comparison ignores field order and click order.
            // The clip name serves as the failure message.
            playing.sort(null);
            expected.sort(null);
            assertEquals(clip, expected, playing);
        }
        // ShadowMediaPlayer reaches END once a player is released. After destroy, each MediaPlayer
        // field of the lesson must be in that state.
        controller.pause().stop().destroy();
        for (Field field : lesson.getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                assertEquals(field.getName(), ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field.get(activity)).getState());
            }
        }
    }

    @Test
    public void ratingShowsThanksOrTheStorePrompt() {
        checkRating(open());
    }

    @Test
    public void menuSharesTheStoreLinkAndGoesHome() {
        checkMenu(open());
    }

    @Test
    public void backShowsTheInterstitialThenOpensItemActivity() {
        Activity activity = open();
        // No start is checked before the looper idles. The ItemActivity intent is read only after
        // the posted work runs, and at that point the lesson must also be finishing.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(ItemActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private Activity open() {
        // setup() takes ItemActivity through create, start and resume before the click.
        // getNextStartedActivity then pops the intent the click recorded.
        Activity item = Robolectric.buildActivity(ItemActivity.class).setup().get();
        item.findViewById(button).performClick();
        Intent intent = shadowOf(item).getNextStartedActivity();
        assertEquals(lesson.getName(), intent.getComponent().getClassName());
        // The lesson is built from the captured intent, so any extras ItemActivity put in it reach
        // the lesson. The looper is idled so that work the lesson posted during setup has run
        // before the test uses it.
        controller = Robolectric.buildActivity(lesson, intent).setup();
        Activity activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Rate: fewer than five stars thanks; five stars bring the store prompt 500 ms later. */
    static void checkRating(Activity activity) {
        // Four stars: the rating dialog must close at once and toast the thanks message.
        RatingDialog stars = rate(activity, 4);
        assertFalse(stars.isShowing());
        assertEquals("Thanks for your feedback. We will work on improvements.", ShadowToast.getTextOfLatestToast());

        stars = rate(activity, 5);
        // Five stars: the dialog must stay open and remain the latest dialog through 499 ms. One
        // more millisecond (500 in all) closes it, and a new dialog, the store prompt, becomes the
        // latest.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertTrue(stars.isShowing());
        assertSame(stars, ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(stars.isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        // With checkActivities(true), Robolectric throws when no activity resolves a started
        // intent. The positive button therefore ends in the " unable to find market app" toast,
        // and the prompt still closes.
        shadowOf(activity.getApplication()).checkActivities(true);
        prompt.findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(prompt.isShowing());

        // A ResolveInfo needs an activityInfo with a package and class name to count as a match.
        // Registering it for the VIEW intent on STORE lets the next positive click start that
        // intent.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), store);
        // prompt() rates five stars again and waits the full 500 ms, so every button check gets a
        // fresh prompt.
        prompt = prompt(activity);
        prompt.findViewById(R.id.dialog_positive_btn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE, started.getDataString());
        assertFalse(prompt.isShowing());

        prompt = prompt(activity);
        prompt.findViewById(R.id.dialog_neutral_btn).performClick();
        assertFalse(prompt.isShowing());
        // The store intent was already popped by the previous check, so null here means the
        // neutral button started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Clicks the view labelled exactly "Rate us" and requires the latest dialog to be a showing
     * RatingDialog. Setting the rating is what triggers the dialog's reaction that the callers
     * then assert on.
     */
    private static RatingDialog rate(Activity activity, int rating) {
        button(activity, "Rate us").performClick();
        RatingDialog stars = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(stars.isShowing());
        stars.ratingBar.setRating(rating);
        return stars;
    }

    private static Dialog prompt(Activity activity) {
        rate(activity, 5);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return ShadowDialog.getLatestDialog();
    }

    /** The action bar menu's share item sends a line break and the store link (GreatingActivity the bare link); its home item opens MainActivity. */
    static void checkMenu(Activity activity) {
        String link = "https://play.google.com/store/apps/details?id=learn.english.from.hindi1";
        // Idles first so that any posted menu setup has run before the toolbar's menu is read.
        ShadowLooper.idleMainLooper();
        // The menu comes from the AppCompat action bar Toolbar, found by its framework id.
        // performIdentifierAction returns true only when an item with that id was performed.
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertTrue(menu.performIdentifierAction(R.id.share, 0));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // GreatingActivity's share text is the bare link; the other lessons prefix it with "\n".
        assertEquals(activity instanceof GreatingActivity ? link : "\n" + link, share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(menu.performIdentifierAction(R.id.home, 0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The button labelled text. */
    static View button(Activity activity, String text) {
        // Breadth-first search from the decor view: the list is a queue, so views nearer the root
        // are matched first. Any TextView counts, Buttons included, but the text must match
        // exactly, so "Rate Us" would not match "Rate us".
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        // Reached when the queue empties without a match, so a missing label fails the test with
        // the label in the message.
        throw new AssertionError("no button " + text);
    }
}
