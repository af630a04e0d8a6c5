/*
 * Plays the quiz games under Robolectric, opening each from its button on QuizMainActivity. Each
 * row names the button, the game activity, its game-over activity, and where back on that over
 * screen must lead. startGame() keeps the game's ActivityController so tests can leave and return.
 * option() picks a right or wrong radio button by looking up the shown question's stored answer in
 * the game's SQLite file. The timing tests advance the main looper clock to drive countdowns and
 * posted work.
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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;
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

/** Plays each quiz game as a user does, started from the quiz list (games 3, 7 and 11 run game 1's QuizGameActivity and QuizOverActivity). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizGamesTest {
    /**
     * The first column labels each run and also selects the database. For example, "Game12" reads
     * JavaQuiz12.db through name.substring(4).
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> games() {
        return Arrays.asList(new Object[][] {
                {"Game1", R.id.quiz1, GameActivity.class, GameOverActivity.class, QuizMainActivity.class},
                {"Game2", R.id.quiz2, Game2Activity.class, Game2OverActivity.class, QuizMainActivity.class},
                {"Game4", R.id.quiz4, Game4Activity.class, Game4OverActivity.class, QuizMainActivity.class},
                {"Game5", R.id.quiz5, Game5Activity.class, Game5OverActivity.class, Game5Activity.class},
                {"Game6", R.id.quiz6, Game6Activity.class, Game6OverActivity.class, QuizMainActivity.class},
                {"Game8", R.id.quiz8, Game8Activity.class, Game8OverActivity.class, QuizMainActivity.class},
                {"Game9", R.id.quiz9, Game9Activity.class, Game9OverActivity.class, QuizMainActivity.class},
                {"Game10", R.id.quiz10, Game10Activity.class, Game10OverActivity.class, QuizMainActivity.class},
                {"Game12", R.id.quiz12, Game12Activity.class, Game12OverActivity.class, QuizMainActivity.class},
                {"Game13", R.id.quiz13, Game13Activity.class, Game13OverActivity.class, QuizMainActivity.class},
                {"Game14", R.id.quiz14, Game14Activity.class, Game14OverActivity.class, QuizMainActivity.class},
                {"Game15", R.id.quiz15, Game15Activity.class, Game15OverActivity.class, QuizMainActivity.class},
                {"Game16", R.id.quiz16, Game16Activity.class, Game16OverActivity.class, QuizMainActivity.class},
                {"Game17", R.id.quiz17, Game17Activity.class, Game17OverActivity.class, QuizMainActivity.class},
                {"Game18", R.id.quiz18, Game18Activity.class, Game18OverActivity.class, QuizMainActivity.class},
                {"Game19", R.id.quiz19, Game19Activity.class, Game19OverActivity.class, QuizMainActivity.class},
                {"Game20", R.id.quiz20, Game20Activity.class, Game20OverActivity.class, QuizMainActivity.class},
        });
    }

    /**
     * Must be "Game" followed by the game number, because storedAnswer drops the first four
     * characters to build the database file name.
     */
    private final String name;
    private final int button;
    private final Class<? extends Activity> game;
    private final Class<? extends Activity> over;
    /**
     * The class that back on the over screen must start. For Game5 it is Game5Activity; for the
     * other rows it is QuizMainActivity.
     */
    private final Class<? extends Activity> overBackTarget;
    private ActivityController<? extends Activity> controller;

    public QuizGamesTest(String name, int button, Class<? extends Activity> game, Class<? extends Activity> over,
            Class<? extends Activity> overBackTarget) {
        this.name = name;
        this.button = button;
        this.game = game;
        this.over = over;
        this.overBackTarget = overBackTarget;
    }

    @Before
    public void registerMedia() {
        AppLauncher.hostMedia();
    }

    @Test
    public void rightAnswersLeadThroughTenQuestionsToWon() {
        Activity activity = startGame();
        String first = text(activity, R.id.Question);
        // Before each of the first nine answers, the coin text must equal the count answered so
        // far (0 to 8). Each right answer shows a dialog that dialogNext must close.
        for (int i = 0; i < 9; i++) {
            assertEquals(String.valueOf(i), text(activity, R.id.coinText));
            option(activity, true).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.dialogNext).performClick();
            assertFalse(dialog.isShowing());
        }
        // After nine answers the question must differ from the first one shown. The tenth right
        // answer then goes to WonActivity, with no dialog.
        assertFalse(first.equals(text(activity, R.id.Question)));
        option(activity, true).performClick();
        Intent won = shadowOf(activity).getNextStartedActivity();
        assertEquals(WonActivity.class.getName(), won.getComponent().getClassName());
        assertEquals("9", won.getStringExtra("mytext"));
        // WonActivity, built from the recorded intent, must show the "mytext" extra "9" as "9 +1 =
        // 10 Correct Answers".
        Activity wonScreen = Robolectric.buildActivity(WonActivity.class, won).setup().get();
        assertEquals("9 +1 = 10 Correct Answers", text(wonScreen, R.id.score_txt));
    }

    @Test
    public void wrongAnswerOpensOverScreenWhosePlayAgainRestartsTheGame() throws Exception {
        Activity activity = startGame();
        // A wrong option must start the over activity and finish the game.
        option(activity, false).performClick();
        Intent overIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(over.getName(), overIntent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // After destroy and one second of clock, the game's MediaPlayer fields must be in END.
        // getFields() reads only public fields, inherited ones included.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (java.lang.reflect.Field field : game.getFields()) {
            if (field.getType() == MediaPlayer.class) {
                assertEquals(field.getName(), ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field.get(activity)).getState());
            }
        }

        // Two separate over screens are built from the same intent: one checks play-again, and the
        // other checks back after its posted work has run.
        Activity overScreen = Robolectric.buildActivity(over, overIntent).setup().get();
        overScreen.findViewById(R.id.playAgainButton).performClick();
        assertEquals(game.getName(), shadowOf(overScreen).getNextStartedActivity().getComponent().getClassName());

        Activity again = Robolectric.buildActivity(over, overIntent).setup().get();
        ShadowLooper.idleMainLooper();
        again.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(overBackTarget.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overScreenBackWithoutAnAdGoesWhereTheAdWouldLead() throws Exception {
        Activity overScreen = Robolectric.buildActivity(over).setup().get();
        // The over screen is built with no intent. Nulling its public interstitialAd field makes
        // back start overBackTarget without any idling.
        over.getField("interstitialAd").set(overScreen, null);
        overScreen.onBackPressed();
        assertEquals(overBackTarget.getName(),
                shadowOf(overScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countdownShowsTimeUpThenOpensTimeOver() {
        Activity activity = startGame();
        // Within 21 s the time-up text must show and buttonA must be disabled. Two more seconds
        // must start TimeOverActivity.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.timeup), text(activity, R.id.resultText));
        assertFalse(activity.findViewById(R.id.buttonA).isEnabled());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(TimeOverActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningToTheAppRestartsTheCountOnlyForAnOpenQuestion() {
        Activity activity = startGame();
        // After 10 s, leaving and returning restarts the count, so 15 more seconds (25 in all)
        // must not reach time-up, and buttonA stays enabled.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertTrue(activity.findViewById(R.id.buttonA).isEnabled());

        // Once the question is answered and its dialog is open, leaving and returning must not
        // restart the count. After 30 s the dialog is still showing and nothing has been started.
        option(activity, true).performClick();
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backLeavesThroughTheInterstitialToTheQuizList() {
        Activity activity = startGame();
        // Back starts nothing at once. Only after the looper idles must QuizMainActivity start,
        // with the game finishing.
        activity.onBackPressed();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(QuizMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private Activity startGame() {
        // Like LessonsTest's open(): the game is built from the intent that the list button
        // recorded, and the looper is idled before the activity is returned.
        Activity list = Robolectric.buildActivity(QuizMainActivity.class).setup().get();
        list.findViewById(button).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(game.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(game, intent).setup();
        Activity activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The option whose text is (or is not) the stored answer of the question shown. */
    private RadioButton option(Activity activity, boolean right) {
        String answer = storedAnswer(activity, text(activity, R.id.Question));
        // Options A to D are checked in order, and the first whose text equality with the answer
        // matches right is returned. For right == false this is the first option that is not the
        // answer.
        for (int id : new int[] {R.id.buttonA, R.id.buttonB, R.id.buttonC, R.id.buttonD}) {
            RadioButton option = activity.findViewById(id);
            if (option.getText().toString().equals(answer) == right) {
                return option;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " option for " + answer);
    }

    private String storedAnswer(Activity activity, String question) {
        // Opens the database file read-only from the app's database path. It fetches ANSWER from
        // TQ for the exact question text, with the text bound as a parameter. When several rows
        // match, the first is used, and no row or a null answer fails the test. try-with-resources
        // closes the cursor before the database.
        String db = "JavaQuiz" + name.substring(4) + ".db";
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(activity.getDatabasePath(db).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = database.rawQuery("SELECT ANSWER FROM TQ WHERE QUESTION = ?", new String[] {question})) {
            assertTrue(cursor.moveToFirst());
            assertNotNull(cursor.getString(0));
            return cursor.getString(0);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
