package androidx.fragment.app;

import android.app.Dialog;
import android.content.Intent;

/** Small helpers the screens share. */
public final class b_2 {
    private b_2() {
    }

    public static Intent a(String action) {
        return new Intent(action);
    }

    /** Sets the dialog's layout and whether Back cancels it, then shows it. */
    public static void f(Dialog dialog, int layout, boolean cancelable) {
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
