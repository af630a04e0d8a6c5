package ads.signals;

import android.net.Uri;

import com.google.android.gms.internal.ads.ql1;
import com.google.android.gms.internal.ads.x6_2;
import com.google.android.gms.internal.ads.xk1;

/**
 * Click counterpart of ImpressionSignalsMapper. It requests the click signals and adds the "nas"
 * value to the single URL through NasUriMapper.
 */
public final class ClickSignalsMapper implements xk1 {
    public final ImpressionService service;

    public ClickSignalsMapper(ImpressionService impressionService) {
        this.service = impressionService;
    }

    @Override
    public final ql1 a(Object obj) {
        Uri uri = (Uri) obj;
        ImpressionService impressionService = this.service;
        return x6_2.z(impressionService.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new NasUriMapper(uri), impressionService.executor);
    }
}
