/*
 * Click listener that dismisses the AlertDialog it was built with, whatever view was clicked;
 * EtiquetteRateRunnable attaches it to its neutral button.
 */
package learn.english.from.hindi1;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class EtiquetteDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public EtiquetteDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
