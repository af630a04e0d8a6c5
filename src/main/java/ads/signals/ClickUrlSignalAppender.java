/*
 * Callable that passes the click Uri, the service context and the unwrapped view to the service's
 * spamSignals.b. It returns the resulting Uri only when that Uri carries an ms query parameter;
 * otherwise the call fails with an exception.
 */
package ads.signals;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.l_2;

import remote.ObjectHandle;
import remote.ObjectHandles;
import util.AdLog;

import java.util.concurrent.Callable;

public final class ClickUrlSignalAppender implements Callable {
    public final ImpressionService service;
    public final Uri clickUri;
    public final ObjectHandle viewHandle;

    public ClickUrlSignalAppender(ImpressionService impressionService, Uri uri, ObjectHandle objectHandle) {
        this.service = impressionService;
        this.clickUri = uri;
        this.viewHandle = objectHandle;
    }

    @Override
    public final Object call() throws Exception {
        Uri appendSpamSignalsToClickUrl;
        Uri uri = this.clickUri;
        ObjectHandle objectHandle = this.viewHandle;
        ImpressionService impressionService = this.service;
        try {
            appendSpamSignalsToClickUrl = impressionService.spamSignals.b(uri, impressionService.context, (View) ObjectHandles.unwrap(objectHandle), null);
        } catch (l_2 e) {
            AdLog.warning("", e);
            appendSpamSignalsToClickUrl = uri;
        }
        if (appendSpamSignalsToClickUrl.getQueryParameter("ms") != null) {
            return appendSpamSignalsToClickUrl;
        }
        throw new Exception("Failed to append spam signals to click url.");
    }
}
