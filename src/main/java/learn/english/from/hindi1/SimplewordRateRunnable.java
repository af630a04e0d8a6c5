/*
 * Replaces a RatingDialog with a custom rate prompt. run closes the library dialog, inflates
 * alertbox_custom_layout and wraps it in an AlertDialog. The positive text button opens this app's
 * market details page, and the neutral one closes the prompt through
 * SimplewordRateDismissListener. The dialog is shown only after both buttons are wired.
 */
package learn.english.from.hindi1;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class SimplewordRateRunnable implements Runnable {
    /**
     * Only wrapper.activity is used here, as the context, the inflater and the launcher of the
     * market intent.
     */
    public final SimplewordDismissHandler wrapper;
    public final RatingDialog dialog;

    public SimplewordRateRunnable(final SimplewordDismissHandler wrapper, final RatingDialog dialog) {
        this.wrapper = wrapper;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The library dialog is dismissed first, so it is not left under the custom prompt.
        this.dialog.dismiss();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.wrapper.activity);
        View v = wrapper.activity.getLayoutInflater().inflate(R.layout.alertbox_custom_layout, null);
        builder.setView(v);
        TextView positiveBtn = v.findViewById(R.id.dialog_positive_btn);
        TextView neutralBtn = v.findViewById(R.id.dialog_neutral_btn);
        // Must exist before the click listeners, which capture this final dialog in order to close
        // it.
        final AlertDialog alertDialog = builder.create();

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + wrapper.activity.getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    wrapper.activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(wrapper.activity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
                alertDialog.dismiss();
            }
        });
        neutralBtn.setOnClickListener(new SimplewordRateDismissListener(alertDialog));
        alertDialog.show();
    }
}
