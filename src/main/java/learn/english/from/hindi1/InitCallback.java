package learn.english.from.hindi1;

import adinit.InitListener;

/**
 * Does nothing when initialization completes, so no ad step waits for it.
 */
public final class InitCallback implements InitListener {

    @Override
    public final void onInitialized() {
    }

}
