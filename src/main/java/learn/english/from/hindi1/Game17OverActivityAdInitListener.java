package learn.english.from.hindi1;

import y3.c_2;

/**
 * Passed from Game17OverActivity.onCreate. Its callback does nothing, so nothing waits on it.
 */
public final class Game17OverActivityAdInitListener implements c_2 {
    @Override
    public final void a() {

    }
}
