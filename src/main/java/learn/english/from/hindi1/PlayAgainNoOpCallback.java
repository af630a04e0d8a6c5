package learn.english.from.hindi1;

import y3.c_2;

/**
 * Passed where a listener is required but no reaction is wanted.
 */
public final class PlayAgainNoOpCallback implements c_2 {
    @Override
    public final void a() {
        // No operation needed here
    }
}
