package learn.english.from.hindi1;

import y3.OnInitializationCompleteListener;

/**
 * Initialization listener that ignores the result. Nothing waits on it.
 */
public final class PhrasesNoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void a() {
    }
}
