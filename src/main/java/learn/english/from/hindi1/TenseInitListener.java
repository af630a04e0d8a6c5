package learn.english.from.hindi1;

/**
 * Listener passed in TenseActivity.onCreate. a() is empty, so calling it has no effect.
 */
public final class TenseInitListener implements y3.c_2 {
    @Override
    public final void a() {

    }
}
