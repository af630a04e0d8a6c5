/*
 * Holds two async steps, and type chooses between them. Type 0 stores the received engine in
 * holders[0] and builds a JSON payload from four view signals, taken from the service's context
 * and nativeAdViews. It adds a click signal for the click-signals method and returns engine.a with
 * that payload. Type 1 registers a jv callback under a random UUID in the owner's registry, sends
 * an id and args request over the channel, and returns a SettableFuture.
 */
package ads.signals;

import android.content.Context;
import android.view.View;

import util.SignalJsonBuilder;

import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.or0;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves two pipeline steps. The constructor used sets type, and type picks the branch in apply.
 */
public final class SignalFetcher implements AsyncFunction {
    // 0: build the view signals and send them; 1: invoke the method on the loaded engine.
    public final int type;
    /**
     * An ImpressionService for type 0 and an or0 for type 1; apply casts it according to type.
     */
    public final Object target;
    public final String method;
    /**
     * The or0 holder array for type 0, which needs at least one slot, or the JSONObject args for
     * type 1.
     */
    public final Object argument;

    /**
     * Type 1 sends method with the JSON args over the channel passed to apply. The reply is tracked
     * through the engine's registry.
     */
    public SignalFetcher(or0 engine, String str, JSONObject jSONObject) {
        this.type = 1;
        this.target = engine;
        this.method = str;
        this.argument = jSONObject;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        switch (this.type) {
            case 0:
                ImpressionService impressionService = (ImpressionService) this.target;
                or0[] holders = (or0[]) this.argument;
                or0 engine = (or0) obj;
                String str = this.method;
                // Writing to holders[0] lets whoever created this step reach the engine once the
                // future chain has run.
                holders[0] = engine;
                Context context = impressionService.context;
                k10 views = impressionService.nativeAdViews;
                Map<String, WeakReference<View>> map = views.o;
                JSONObject assetViewSignal = SignalJsonBuilder.assetViewSignal(context, map, map, views.n);
                JSONObject adViewSignal = SignalJsonBuilder.adViewSignal(impressionService.context, impressionService.nativeAdViews.n);
                JSONObject scrollViewSignal = SignalJsonBuilder.scrollViewSignal(impressionService.nativeAdViews.n);
                JSONObject lockScreenSignal = SignalJsonBuilder.lockScreenSignal(impressionService.context, impressionService.nativeAdViews.n);
                // Android's org.json removes the key when put is given null, so a null signal is
                // left out of the payload.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("asset_view_signal", assetViewSignal);
                jSONObject.put("ad_view_signal", adViewSignal);
                jSONObject.put("scroll_view_signal", scrollViewSignal);
                jSONObject.put("lock_screen_signal", lockScreenSignal);
                // The == check matches only the same String instance, as with the interned
                // literal; an equal string built at run time leaves out click_signal.
                if (str == "google.afma.nativeAds.getPublisherCustomRenderedClickSignals") {
                    jSONObject.put("click_signal", SignalJsonBuilder.clickSignal(null, impressionService.context, impressionService.clickPoint, impressionService.clickDetails));
                }
                return engine.a(str, jSONObject);
            default:
                or0 owner = (or0) this.target;
                JSONObject args = (JSONObject) this.argument;
                String str2 = this.method;
                ax channel = (l90) obj;
                lv registry = owner.i;
                SettableFuture future = SettableFuture.create();
                String uuid = UUID.randomUUID().toString();
                jv callback = new jv(future);
                // The callback is put into registry.o under registry.n's lock before channel.i is
                // called, so the id is already registered when the request goes out.
                synchronized (registry.n) {
                    registry.o.put(uuid, callback);
                }
                try {
                    JSONObject request = new JSONObject();
                    request.put("id", uuid);
                    request.put("args", args);
                    channel.i(str2, request);
                } catch (Exception e2) {
                    // A send failure fails the returned future instead of throwing from apply.
                    future.setException(e2);
                }
                return future;
        }
    }

    /**
     * Type 0 constructor: holders receives the engine when apply runs, and str is sent to the
     * engine and decides whether click_signal is added.
     */
    public SignalFetcher(ImpressionService impressionService, or0[] holders, String str) {
        this.type = 0;
        this.target = impressionService;
        this.argument = holders;
        this.method = str;
    }
}
