package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the outside rating-dialog library: shows the icon, the title, a RatingBar in its
 * colour and the positive button, which dismisses. A rating at or above the threshold calls
 * {@link Builder#ratingThresholdClearedListener}, one below it calls
 * {@link Builder#ratingThresholdFailedListener}.
 */
public class RatingDialog extends Dialog {
    public final Builder builder;
    public final RatingBar ratingBar;

    public RatingDialog(final Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        if (builder.drawable != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.drawable);
            root.addView(icon);
        }
        TextView title = new TextView(context);
        title.setText(builder.title);
        if (builder.titleTextColor != 0) {
            title.setTextColor(ContextCompat.getColor(context, builder.titleTextColor));
        }
        root.addView(title);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.ratingBarColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarColor)));
        }
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // A cleared rating with no cleared listener does nothing in this stub, and
                // playstoreUrl is never read; the library instead opens the Play Store page by
                // default in that case, and shows a feedback form by default for a rating below
                // the threshold.
                if (rating >= builder.threshold) {
                    if (builder.ratingThresholdClearedListener != null) {
                        builder.ratingThresholdClearedListener.onThresholdCleared(RatingDialog.this, rating, true);
                    }
                } else if (builder.ratingThresholdFailedListener != null) {
                    builder.ratingThresholdFailedListener.onThresholdFailed(RatingDialog.this, rating, false);
                }
            }
        });
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Button positive = new Button(context);
        positive.setText(builder.positiveText);
        if (builder.positiveTextColor != 0) {
            positive.setTextColor(ContextCompat.getColor(context, builder.positiveTextColor));
        }
        positive.setOnClickListener(v -> dismiss());
        root.addView(positive);
        setContentView(root);
    }

    /** The builder; callers set its public fields, then {@link #build()} builds the dialog. */
    public static class Builder {
        public final Context context;
        public String title;
        public String positiveText;
        public String playstoreUrl;
        public int positiveTextColor;
        public int titleTextColor;
        public int ratingBarColor;
        public RatingThresholdClearedListener ratingThresholdClearedListener;
        public RatingThresholdFailedListener ratingThresholdFailedListener;
        public Drawable drawable;
        public float threshold;

        public Builder(Context context) {
            this.context = context;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }

        /** Told when the rating reaches the threshold. */
        public interface RatingThresholdClearedListener {
            void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }

        /** Told when the rating stays below the threshold. */
        public interface RatingThresholdFailedListener {
            void onThresholdFailed(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }
    }
}
