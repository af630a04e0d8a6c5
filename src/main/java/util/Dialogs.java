package util;

import android.app.Dialog;

public final class Dialogs {
    private Dialogs() {
    }

    /** Sets the dialog's layout and whether Back cancels it, then shows it. */
    public static void show(Dialog dialog, int layout, boolean cancelable) {
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
