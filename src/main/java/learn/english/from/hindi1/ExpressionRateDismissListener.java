/*
 * Closes the AlertDialog handed to the constructor on any click; ExpressionRateRunnable attaches
 * it to the neutral button of its rate prompt.
 */
package learn.english.from.hindi1;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class ExpressionRateDismissListener implements View.OnClickListener {

    public final AlertDialog alertDialog;

    public ExpressionRateDismissListener(final AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        alertDialog.dismiss();
    }
}
