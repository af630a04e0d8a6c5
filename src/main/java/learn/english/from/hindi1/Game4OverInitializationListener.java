package learn.english.from.hindi1;

/**
 * Passed to l_2.a in Game4OverActivity.onCreate; a() does nothing, so nothing there depends on it.
 */
public final class Game4OverInitializationListener implements y3.c_2 {
    @Override
    public final void a() {
        // No action needed when initialization completes
    }
}
