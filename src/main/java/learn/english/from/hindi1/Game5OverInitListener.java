package learn.english.from.hindi1;

import y3.c_2;

/**
 * Handed to l_2.a by Game5OverActivity; a() does nothing.
 */
public final class Game5OverInitListener implements c_2 {

    @Override
    public void a() {
    }
}
