package learn.english.from.hindi1;

import app.quiz.Game7OverAdCallback;
import app.quiz.QuizApplication;

/**
 * Shown after a wrong answer in Game7Activity. Play again starts a fresh Game7Activity.
 */
public class Game7OverActivity extends QuizOverActivity {
    public final String logTag = QuizApplication.class.getSimpleName();

    @Override
    public c4.b_2 newAdCallback() {
        return new Game7OverAdCallback(this);
    }

    @Override
    public Class<?> game() {
        return Game7Activity.class;
    }
}
