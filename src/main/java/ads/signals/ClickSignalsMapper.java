/*
 * Async step that takes a click Uri, requests the custom-rendered click signals from
 * ImpressionService and, on the service's executor, passes the String result to NasUriMapper,
 * which adds it to that Uri as the nas parameter.
 */
package ads.signals;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ClickSignalsMapper implements AsyncFunction {
    public final ImpressionService service;

    public ClickSignalsMapper(ImpressionService impressionService) {
        this.service = impressionService;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Uri uri = (Uri) obj;
        ImpressionService impressionService = this.service;
        return Futures.transform(impressionService.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new NasUriMapper(uri), impressionService.executor);
    }
}
