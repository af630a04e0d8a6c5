package learn.english.from.hindi1;

import y3.c_2;

/**
 * a() is empty, so invoking this c_2 callback has no effect.
 */
public final class InitCallbackStub implements c_2 {
    @Override
    public void a() {
    }
}
