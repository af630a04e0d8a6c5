package learn.english.from.hindi1;

import y3.c_2;

public final class GreatingAdListener implements c_2 {
    @Override
    public final void a() {
    }
}
