package ads.signals;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;

import com.google.android.gms.internal.ads.SpamSignals;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.or0;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Requests a native ad's impression and click signals from the loaded signal engine, and holds
 * what the signal steps read: the context, the executor, the spam signals, the native ad views
 * and the last click.
 */
public final class ImpressionService {
    // A Google impression URL's host ends with one of these, and its path contains one of these.
    public static final ArrayList<String> ALLOWED_HOSTS = new ArrayList<>(Arrays.asList(".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"));
    public static final ArrayList<String> ALLOWED_PATHS = new ArrayList<>(Arrays.asList("/pagead/adview", "/pcs/view", "/pagead/conversion", "/dbm/ad"));

    public final Context context;
    public final Executor executor;
    public final SpamSignals spamSignals;
    public final k10 nativeAdViews;
    // The future of the loaded signal engine (an or0).
    public final ListenableFuture engine;
    // Where the last click landed, and where its touch began.
    public Point clickPoint;
    public Point clickDetails;

    public ImpressionService(Context context, Executor executor, SpamSignals spamSignals, k10 nativeAdViews, ListenableFuture engine) {
        this.context = context;
        this.executor = executor;
        this.spamSignals = spamSignals;
        this.nativeAdViews = nativeAdViews;
        this.engine = engine;
    }

    /** The future of the "nas" value the engine gives for method; null when the request fails. */
    public ListenableFuture requestSignals(String method) {
        or0[] holders = new or0[1];
        SignalFetcher fetcher = new SignalFetcher(this, holders, method);
        ListenableFuture reply = Futures.transformAsync(engine, fetcher::apply, executor);
        return Futures.catching(Futures.transform(reply, NasSignalExtractor.INSTANCE, executor), Exception.class, ExceptionLogger.INSTANCE, executor);
    }

    public static boolean isGoogleUrl(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        return host != null && path != null && hosts.stream().anyMatch(host::endsWith) && paths.stream().anyMatch(path::contains);
    }

    public static Uri withQueryParameter(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }
}
