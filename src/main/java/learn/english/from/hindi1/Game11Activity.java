/*
 * Supplies the modal-verb and conditional content to the shared quiz flow in QuizGameActivity.
 * That class calls openQuestions before storedQuestions and seeds the table from seedQuestions
 * when it is empty. It passes newAdCallback to the interstitial load, and a wrong answer opens the
 * screen that overScreen names.
 */
package learn.english.from.hindi1;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.quiz.Game11AdCallback;
import app.quiz.Quiz11DbHelper;
import app.quiz.QuizApplication;

/**
 * Ten-question quiz on modal verbs and conditionals.
 * A wrong answer goes to Game11OverActivity.
 */
public class Game11Activity extends QuizGameActivity {
    /**
     * Set only by openQuestions, so calling storedQuestions before it would throw a
     * NullPointerException.
     */
    public Quiz11DbHelper dbHelper;
    public final String logTag = QuizApplication.class.getSimpleName();

    @Override
    public SQLiteOpenHelper openQuestions() {
        dbHelper = new Quiz11DbHelper(this);
        return dbHelper;
    }

    @Override
    public ArrayList storedQuestions() {
        // QuizGameActivity calls this twice: once to test for an empty table, and again for the
        // list it shuffles.
        return dbHelper.getQuestions();
    }

    @Override
    public ArrayList<QuestionActivity> seedQuestions() {
        // The answer is matched against the picked option with equals, so its text must repeat one
        // option exactly. In the first entry only "must", option A, counts.
        ArrayList<QuestionActivity> questions = new ArrayList<>();
        questions.add(new QuestionActivity("You ___ wear a seat belt; it is the law.", "must", "might", "can't", "would", "must"));
        questions.add(new QuestionActivity("If it rains, we ___ stay at home.", "will", "would have", "had", "are", "will"));
        questions.add(new QuestionActivity("If I were you, I ___ see a doctor.", "will", "would", "am", "had", "would"));
        questions.add(new QuestionActivity("___ I open the window?", "Shall", "Am", "Does", "Have", "Shall"));
        questions.add(new QuestionActivity("She can ___ three languages.", "speak", "speaks", "speaking", "to speak", "speak"));
        questions.add(new QuestionActivity("If he had studied, he ___ the exam.", "would have passed", "will pass", "passes", "had passed", "would have passed"));
        questions.add(new QuestionActivity("You ___ smoke here; it is not allowed.", "mustn't", "needn't", "had", "would", "mustn't"));
        questions.add(new QuestionActivity("If you heat ice, it ___.", "melts", "melted", "melting", "had melted", "melts"));
        questions.add(new QuestionActivity("I ___ swim when I was five.", "could", "can", "must", "should have", "could"));
        questions.add(new QuestionActivity("We ___ to leave now, or we will miss the bus.", "have", "must", "should", "can", "have"));
        return questions;
    }

    @Override
    public c4.b_2 newAdCallback() {
        return new Game11AdCallback(this);
    }

    @Override
    public Class<?> overScreen() {
        // goToGameOver starts this screen and finishes the game, so the failed quiz is no longer
        // on the back stack.
        return Game11OverActivity.class;
    }
}
