/*
 * Runnable that dismisses a RatingDialog and replaces it with a prompt inflated from
 * alertbox_custom_layout, using the host's activity for context and launching. Its positive button
 * tries to open the market details page for this package and then closes the prompt, while the
 * neutral button closes it through EtiquetteDismissListener.
 */
package learn.english.from.hindi1;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class EtiquetteRateRunnable implements Runnable {
    public final EtiquetteActivity.DelayedDismissListener host;
    public final RatingDialog dialog;

    public final void run() {
        this.dialog.dismiss();
        final AlertDialog.Builder alert = new AlertDialog.Builder(host.activity);
        // With a null parent, layout_ attributes on the inflated root are not applied.
        View view = host.activity.getLayoutInflater().inflate(R.layout.alertbox_custom_layout, (ViewGroup)null);
        alert.setView(view);
        TextView yesButton = view.findViewById(R.id.dialog_positive_btn);
        final TextView noButton = view.findViewById(R.id.dialog_neutral_btn);
        // The dialog exists before either listener is wired, so both buttons can refer to the same
        // final instance.
        final AlertDialog alertDialog = alert.create();
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri =
                        Uri.parse("market://details?id=" + host.activity.getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    host.activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(host.activity.getApplicationContext(),
                            " unable to find market app", Toast.LENGTH_LONG).show();
                }
                alertDialog.dismiss();
            }

        });
        noButton.setOnClickListener(new EtiquetteDismissListener(alertDialog));
        alertDialog.show();
    }

    public EtiquetteRateRunnable(EtiquetteActivity.DelayedDismissListener host, RatingDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

}
