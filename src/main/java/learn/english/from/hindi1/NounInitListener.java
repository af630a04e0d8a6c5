package learn.english.from.hindi1;

/**
 * Does nothing when invoked; the activity runs no work that waits on this call.
 */
public final class NounInitListener implements y3.c_2 {
    @Override
    public final void a() {

    }
}
