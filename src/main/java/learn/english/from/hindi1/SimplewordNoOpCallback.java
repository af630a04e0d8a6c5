package learn.english.from.hindi1;

/**
 * Empty y3.c_2 handed to l_2.a in onCreate, and a() does nothing.
 */
public final class SimplewordNoOpCallback implements y3.c_2 {
    public SimplewordNoOpCallback() {
    }

    @Override
    public void a() {
    }
}
