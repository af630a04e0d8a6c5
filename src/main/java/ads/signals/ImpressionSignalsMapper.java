/*
 * Async step that takes a list of impression Uris and requests the custom-rendered impression
 * signals from ImpressionService. On the service's executor it hands the String result to
 * NasUriListMapper, which adds nas to the Uris that pass the Google URL check.
 */
package ads.signals;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class ImpressionSignalsMapper implements AsyncFunction {
    public final ImpressionService service;

    public ImpressionSignalsMapper(ImpressionService impressionService) {
        this.service = impressionService;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        ImpressionService impressionService = this.service;
        return Futures.transform(impressionService.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new NasUriListMapper(arrayList), impressionService.executor);
    }
}
