package c3;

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
 * colour and the negative button, which dismisses. A rating at or above the threshold calls
 * {@link a_2#m}, one below it calls {@link a_2#n}.
 */
public class c_2 extends Dialog {
    public final a_2 builder;
    public final RatingBar ratingBar;

    public c_2(final a_2 builder) {
        super(builder.a);
        this.builder = builder;
        Context context = builder.a;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        if (builder.o != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.o);
            root.addView(icon);
        }
        TextView title = new TextView(context);
        title.setText(builder.b);
        if (builder.k != 0) {
            title.setTextColor(ContextCompat.getColor(context, builder.k));
        }
        root.addView(title);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.l != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.l)));
        }
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                if (rating >= builder.p) {
                    if (builder.m != null) {
                        builder.m.a(c_2.this);
                    }
                } else if (builder.n != null) {
                    builder.n.a(c_2.this);
                }
            }
        });
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Button negative = new Button(context);
        negative.setText(builder.c);
        if (builder.j != 0) {
            negative.setTextColor(ContextCompat.getColor(context, builder.j));
        }
        negative.setOnClickListener(v -> dismiss());
        root.addView(negative);
        setContentView(root);
    }

    /** The builder; callers set its public fields, then {@link #a()} builds the dialog. */
    public static class a_2 {
        public final Context a;
        public String b;
        public String c;
        public String e;
        public int j;
        public int k;
        public int l;
        public a_3 m;
        public b_2 n;
        public Drawable o;
        public float p;

        public a_2(Context context) {
            this.a = context;
        }

        public c_2 a() {
            return new c_2(this);
        }

        /** Told when the rating reaches the threshold. */
        public interface a_3 {
            void a(c_2 dialog);
        }

        /** Told when the rating stays below the threshold. */
        public interface b_2 {
            void a(c_2 dialog);
        }
    }
}
