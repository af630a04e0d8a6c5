package learn.english.from.hindi1;

/**
 * Does nothing when invoked; nothing in PassiveActivity depends on this call.
 */
public final class PassiveInitListener implements y3.c_2 {
    @Override
    public final void a() {

    }
}
