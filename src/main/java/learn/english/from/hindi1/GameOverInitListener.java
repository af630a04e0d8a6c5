package learn.english.from.hindi1;

/**
 * This is an empty callback passed to l_2.a in Game14OverActivity; a() does nothing.
 */
public final class GameOverInitListener implements y3.c_2 {
    @Override
    public final void a() {}
}
