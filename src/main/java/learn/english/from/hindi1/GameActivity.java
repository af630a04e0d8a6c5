/*
 * Fills in QuizGameActivity's hooks for game 1, basic grammar. Quiz1DbHelper opens JavaQuiz1.db,
 * whose TQ table gets the ten seed rows on first run, and loadQuestions reads them back in
 * projection order so they can be shuffled. A correct pick moves on through the base class's
 * dialog, and a wrong one opens GameOverActivity.
 */
package learn.english.from.hindi1;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.quiz.GameAdCallback;
import app.quiz.Quiz1DbHelper;
import app.quiz.QuizApplication;

/**
 * Ten-question quiz on basic grammar.
 * A wrong answer goes to GameOverActivity.
 */
public class GameActivity extends QuizGameActivity {
    public Quiz1DbHelper dbHelper;
    public final String logTag = QuizApplication.class.getSimpleName();

    @Override
    public SQLiteOpenHelper openQuestions() {
        dbHelper = new Quiz1DbHelper(this);
        return dbHelper;
    }

    @Override
    public ArrayList storedQuestions() {
        // Each call opens a transaction and a query through the helper. An empty table yields an
        // empty list, and that empty list is what triggers seeding.
        return dbHelper.loadQuestions();
    }

    @Override
    public ArrayList<QuestionActivity> seedQuestions() {
        // Options are matched by text, so each answer must be spelled exactly as its option; in
        // the second entry "an" is option B.
        ArrayList<QuestionActivity> questions = new ArrayList<>();
        questions.add(new QuestionActivity("She ___ a teacher.", "is", "are", "am", "be", "is"));
        questions.add(new QuestionActivity("I ate ___ apple for breakfast.", "a", "an", "many", "much", "an"));
        questions.add(new QuestionActivity("They ___ playing football now.", "is", "am", "are", "be", "are"));
        questions.add(new QuestionActivity("The plural of \"child\" is ___.", "childs", "children", "childes", "childrens", "children"));
        questions.add(new QuestionActivity("He ___ to school every day.", "go", "goes", "going", "gone", "goes"));
        questions.add(new QuestionActivity("This is ___ book; it belongs to me.", "my", "I", "me", "mine", "my"));
        questions.add(new QuestionActivity("There ___ three cats in the garden.", "is", "are", "was", "be", "are"));
        questions.add(new QuestionActivity("We ___ happy yesterday.", "are", "is", "were", "was", "were"));
        questions.add(new QuestionActivity("___ you like tea?", "Do", "Does", "Is", "Are", "Do"));
        questions.add(new QuestionActivity("My brother is ___ than me.", "tall", "taller", "tallest", "more tall", "taller"));
        return questions;
    }

    @Override
    public c4.b_2 newAdCallback() {
        return new GameAdCallback(this);
    }

    @Override
    public Class<?> overScreen() {
        return GameOverActivity.class;
    }
}
