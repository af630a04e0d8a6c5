package learn.english.from.hindi1;

import y3.c_2;

/**
 * Initialization listener that ignores the result. Nothing waits on it.
 */
public final class PhrasalNoOpCallback implements c_2 {
    @Override
    public final void a() {
    }
}
