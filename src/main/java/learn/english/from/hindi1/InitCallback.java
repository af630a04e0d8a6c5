package learn.english.from.hindi1;

import y3.c_2;

/**
 * Does nothing when initialization completes, so no ad step waits for it.
 */
public final class InitCallback implements c_2 {

    @Override
    public final void a() {
    }

}
