package learn.english.from.hindi1;

import app.quiz.Game11OverAdCallback;
import app.quiz.QuizApplication;

/**
 * Shown after a wrong answer in Game11Activity. Play again starts a fresh Game11Activity.
 */
public class Game11OverActivity extends QuizOverActivity {
    public final String logTag = QuizApplication.class.getSimpleName();

    @Override
    public c4.b_2 newAdCallback() {
        return new Game11OverAdCallback(this);
    }

    @Override
    public Class<?> game() {
        return Game11Activity.class;
    }
}
