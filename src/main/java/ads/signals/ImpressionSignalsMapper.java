package ads.signals;

import com.google.android.gms.internal.ads.ql1;
import com.google.android.gms.internal.ads.x6_2;
import com.google.android.gms.internal.ads.xk1;

import java.util.ArrayList;

/**
 * Takes the URL list from the previous step. Once the impression-signals request completes,
 * NasUriListMapper adds its "nas" value on the service executor.
 */
public final class ImpressionSignalsMapper implements xk1 {
    public final ImpressionService service;

    public ImpressionSignalsMapper(ImpressionService impressionService) {
        this.service = impressionService;
    }

    @Override
    public final ql1 a(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        ImpressionService impressionService = this.service;
        return x6_2.z(impressionService.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new NasUriListMapper(arrayList), impressionService.executor);
    }
}
