package learn.english.from.hindi1;

import y3.c_2;

/**
 * Its a() method does nothing, so ModalActivity never waits on it.
 */
public final class ModalInitCallback implements c_2 {

 @Override
 public final void a() {
 }
}
