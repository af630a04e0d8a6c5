package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/** Stand-in for the Google Mobile Ads SDK internals: spam signals; b adds the view signals of source b to a URL as "ms". */
public final class SpamSignals {
    public final g_2 b;

    public SpamSignals(g_2 source) {
        this.b = source;
    }

    public Uri b(Uri uri, Context context, View view, Activity activity) throws l_2 {
        String signals = this.b != null ? this.b.g(context, view) : "";
        if (signals.isEmpty()) {
            throw new l_2("No view signals.");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
