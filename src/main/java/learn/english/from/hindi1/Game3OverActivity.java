package learn.english.from.hindi1;

import app.quiz.Game3OverAdCallback;
import app.quiz.QuizApplication;

/**
 * Shown after a wrong answer in Game3Activity. Play again starts a fresh Game3Activity.
 */
public class Game3OverActivity extends QuizOverActivity {
    public final String logTag = QuizApplication.class.getSimpleName();

    @Override
    public c4.b_2 newAdCallback() {
        return new Game3OverAdCallback(this);
    }

    @Override
    public Class<?> game() {
        return Game3Activity.class;
    }
}
