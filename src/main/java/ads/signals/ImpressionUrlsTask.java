/*
 * Callable that gets a view-signal string from the service's spamSignals source for the unwrapped
 * view. It writes that string as the ms parameter on each impression Uri that passes
 * ImpressionService.isGoogleUrl. Uris that fail the check are logged and kept unchanged, so the
 * output keeps the input's order and size.
 */
package ads.signals;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.g_2;

import remote.ObjectHandle;
import remote.ObjectHandles;
import util.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlsTask implements Callable {
    public final ImpressionService service;
    public final List impressionUrls;
    public final ObjectHandle viewHandle;

    public ImpressionUrlsTask(ImpressionService impressionService, ArrayList arrayList, ObjectHandle objectHandle) {
        this.service = impressionService;
        this.impressionUrls = arrayList;
        this.viewHandle = objectHandle;
    }

    @Override
    public final Object call() throws Exception {
        g_2 signalSource = this.service.spamSignals.b;
        // A null source yields an empty string, which is handled like empty signals and ends in
        // the failed view signals exception.
        String viewSignals = signalSource != null ? signalSource.g(this.service.context, (View) ObjectHandles.unwrap(this.viewHandle)) : "";
        if (!TextUtils.isEmpty(viewSignals)) {
            ArrayList arrayList = new ArrayList();
            for (Uri uri : (List<Uri>) this.impressionUrls) {
                if (!ImpressionService.isGoogleUrl(uri, ImpressionService.ALLOWED_HOSTS, ImpressionService.ALLOWED_PATHS)) {
                    AdLog.info("Not a Google URL: ".concat(String.valueOf(uri)));
                } else {
                    uri = ImpressionService.withQueryParameter(uri, "ms", viewSignals);
                }
                arrayList.add(uri);
            }
            // Only an empty input list can reach this, since every Uri is added whether it changed
            // or not.
            if (arrayList.isEmpty()) {
                throw new Exception("Empty impression URLs result.");
            }
            return arrayList;
        }
        throw new Exception("Failed to get view signals.");
    }
}
