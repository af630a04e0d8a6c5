/*
 * Plugs the past-tense quiz into QuizGameActivity's shared flow: its JavaQuiz7DbHelper, ten seed
 * questions stored only into an empty table, the callback handed to the interstitial load, and
 * Game7OverActivity for a wrong answer. openQuestions runs first in onCreate, which is what gives
 * storedQuestions a non-null helper.
 */
package learn.english.from.hindi1;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.quiz.Game7AdCallback;
import app.quiz.JavaQuiz7DbHelper;
import app.quiz.QuizApplication;

/**
 * Ten-question quiz on past tenses.
 * A wrong answer goes to Game7OverActivity.
 */
public class Game7Activity extends QuizGameActivity {
    public JavaQuiz7DbHelper dbHelper;
    public final String logTag = QuizApplication.class.getSimpleName();

    @Override
    public SQLiteOpenHelper openQuestions() {
        dbHelper = new JavaQuiz7DbHelper(this);
        return dbHelper;
    }

    @Override
    public ArrayList storedQuestions() {
        // A table that holds any row skips seeding, so changes to seedQuestions don't reach a
        // device whose table already has rows.
        return dbHelper.loadQuestions();
    }

    @Override
    public ArrayList<QuestionActivity> seedQuestions() {
        // Winning means answering all ten: checkAnswer goes to WonActivity only once questionIndex
        // reaches size minus one, here 9. In the last entry only the exact text "were playing",
        // option C, is correct.
        ArrayList<QuestionActivity> questions = new ArrayList<>();
        questions.add(new QuestionActivity("I ___ a film last night.", "watch", "watched", "have watched", "watching", "watched"));
        questions.add(new QuestionActivity("She ___ to London in 2019.", "goes", "went", "has gone", "going", "went"));
        questions.add(new QuestionActivity("While I was cooking, the phone ___.", "rang", "ring", "rings", "ringing", "rang"));
        questions.add(new QuestionActivity("They ___ TV when I arrived.", "are watching", "were watching", "watches", "have watched", "were watching"));
        questions.add(new QuestionActivity("By the time we arrived, the film ___.", "had started", "has started", "starts", "will start", "had started"));
        questions.add(new QuestionActivity("He ___ his homework yesterday.", "did", "does", "has done", "do", "did"));
        questions.add(new QuestionActivity("We ___ not at home last Sunday.", "was", "were", "are", "is", "were"));
        questions.add(new QuestionActivity("___ you see the match yesterday?", "Do", "Did", "Does", "Have", "Did"));
        questions.add(new QuestionActivity("I ___ my keys, so I could not open the door.", "had lost", "lose", "am losing", "will lose", "had lost"));
        questions.add(new QuestionActivity("The children ___ in the park all afternoon yesterday.", "are playing", "play", "were playing", "have played", "were playing"));
        return questions;
    }

    @Override
    public c4.b_2 newAdCallback() {
        // Created on each onCreate and passed with the interstitial request; it receives this
        // activity.
        return new Game7AdCallback(this);
    }

    @Override
    public Class<?> overScreen() {
        return Game7OverActivity.class;
    }
}
