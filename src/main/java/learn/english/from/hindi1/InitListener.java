package learn.english.from.hindi1;

/**
 * This is an empty callback passed to l_2.a in Game14Activity; nothing runs when a() is called.
 */
public final class InitListener implements y3.c_2 {
    @Override
    public final void a() {}
}
