package util;

import android.widget.TextView;

/** Shows a number with a suffix, such as the seconds left with a closing quote, on a TextView. */
public final class NumberTextFormatter {
    private NumberTextFormatter() {
    }

    public static void setNumberWithSuffix(int number, StringBuilder builder, String suffix, TextView textView) {
        builder.append(number);
        builder.append(suffix);
        textView.setText(builder.toString());
    }
}
