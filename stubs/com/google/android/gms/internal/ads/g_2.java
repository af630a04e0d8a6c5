package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

/** Stand-in for the Google Mobile Ads SDK internals: the view-signal source; g encodes the view's size, place and visibility ("" without a view). */
public final class g_2 {
    public String g(Context context, View view) {
        if (view == null) {
            return "";
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        String state = view.getWidth() + "," + view.getHeight() + "," + location[0] + "," + location[1] + "," + (view.isShown() ? 1 : 0);
        return Base64.encodeToString(state.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
