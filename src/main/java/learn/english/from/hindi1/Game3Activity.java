/*
 * Gives QuizGameActivity the preposition quiz: a Quiz3DbHelper for its question table, ten seed
 * rows stored on first run, the ad callback for the interstitial load, and Game3OverActivity as
 * the wrong-answer screen. The base class opens the helper before it reads any rows, so dbHelper
 * is set by then.
 */
package learn.english.from.hindi1;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.quiz.Game3AdCallback;
import app.quiz.Quiz3DbHelper;
import app.quiz.QuizApplication;

/**
 * Ten-question quiz on prepositions.
 * A wrong answer goes to Game3OverActivity.
 */
public class Game3Activity extends QuizGameActivity {
    public Quiz3DbHelper dbHelper;
    public final String TAG = QuizApplication.class.getSimpleName();

    @Override
    public SQLiteOpenHelper openQuestions() {
        dbHelper = new Quiz3DbHelper(this);
        return dbHelper;
    }

    @Override
    public ArrayList storedQuestions() {
        // Read once to test for an empty table and again for the list that is shuffled, so the
        // seed order never reaches the screen.
        return dbHelper.loadQuestions();
    }

    @Override
    public ArrayList<QuestionActivity> seedQuestions() {
        // Each answer text must equal one option exactly; in the first entry "on" is option B.
        ArrayList<QuestionActivity> questions = new ArrayList<>();
        questions.add(new QuestionActivity("The meeting is ___ Monday.", "in", "on", "at", "by", "on"));
        questions.add(new QuestionActivity("She was born ___ 1995.", "on", "at", "in", "for", "in"));
        questions.add(new QuestionActivity("I will meet you ___ five o'clock.", "in", "on", "at", "to", "at"));
        questions.add(new QuestionActivity("The keys are ___ my pocket.", "in", "at", "on", "to", "in"));
        questions.add(new QuestionActivity("He has lived here ___ 2010.", "for", "since", "from", "by", "since"));
        questions.add(new QuestionActivity("We have been waiting ___ two hours.", "since", "for", "from", "at", "for"));
        questions.add(new QuestionActivity("She is good ___ painting.", "in", "on", "at", "with", "at"));
        questions.add(new QuestionActivity("The train goes ___ Delhi to Mumbai.", "from", "since", "at", "of", "from"));
        questions.add(new QuestionActivity("He jumped ___ the river.", "into", "at", "of", "since", "into"));
        questions.add(new QuestionActivity("I am afraid ___ dogs.", "from", "of", "with", "at", "of"));
        return questions;
    }

    @Override
    public c4.b_2 newAdCallback() {
        return new Game3AdCallback(this);
    }

    @Override
    public Class<?> overScreen() {
        // Opened by goToGameOver, which also finishes this quiz.
        return Game3OverActivity.class;
    }
}
