/*
 * Exercises the native-ad signal steps one at a time on Robolectric: mappers that add a nas query
 * parameter to Google ad URLs, the extractor that reads nas from a reply, tasks that add ms view
 * signals, mappers that send impression or click signals to an engine and apply its answer, and
 * SignalFetcher's matching of replies to requests by id. The service() helper wires a real
 * ImpressionService to an engine stub that records each method and request, so tests check both
 * the returned URLs and what was sent.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.SpamSignals;
import com.google.android.gms.internal.ads.g_2;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.ads.or0;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.ObjectHandles;

@RunWith(RobolectricTestRunner.class)
public class SignalStepsTest {
    /**
     * GOOGLE and CLICK are on the Google ad host and OTHER is not; the tests below show that only
     * Google-host URLs gain nas or ms.
     */
    private static final Uri GOOGLE = Uri.parse("https://googleads.g.doubleclick.net/pagead/adview?ai=1");
    private static final Uri OTHER = Uri.parse("https://example.com/pagead/adview?ai=2");
    private static final Uri CLICK = Uri.parse("https://googleads.g.doubleclick.net/aclk?sa=L");

    private final Context context = RuntimeEnvironment.getApplication();
    private final View adView = new View(context);
    private final List<String> methods = new ArrayList<>();
    private final List<JSONObject> requests = new ArrayList<>();
    private or0 engine;

    /** A service whose engine records each call and answers it with {"nas": nas}; a null nas fails the send. */
    private ImpressionService service(g_2 source, String nas) {
        Map<String, WeakReference<View>> assets = Collections.singletonMap("headline", new WeakReference<>(new TextView(context)));
        engine = new or0((l90) (method, request) -> {
            // The throw comes before recording, so a failed send leaves methods and requests
            // empty.
            if (nas == null) {
                throw new IllegalStateException("engine gone");
            }
            methods.add(method);
            requests.add(request);
            // The reply is passed back under the request's own id, which is how a waiting fetch is
            // matched to its answer, as the SignalFetcher test shows.
            engine.i.a(request.optString("id"), reply(nas));
        });
        SettableFuture loaded = SettableFuture.create();
        loaded.set(engine);
        // Runnable::run executes each task it is given on the calling thread, and the engine
        // future is already set.
        return new ImpressionService(context, Runnable::run, new SpamSignals(source), new k10(adView, assets), loaded);
    }

    private static JSONObject reply(String nas) {
        try {
            return new JSONObject().put("nas", nas);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static ArrayList<Uri> urls(Uri... uris) {
        return new ArrayList<>(Arrays.asList(uris));
    }

    @Test
    public void nasMappersAddNasToGoogleUrlsAndNothingWhenEmpty() {
        Uri googleWithNas = GOOGLE.buildUpon().appendQueryParameter("nas", "N").build();
        // Only the Google-host URL gains nas and the list keeps its order; an empty nas leaves the
        // list equal to its input.
        assertEquals(urls(googleWithNas, OTHER), new NasUriListMapper(urls(GOOGLE, OTHER)).apply("N"));
        assertEquals(urls(GOOGLE, OTHER), new NasUriListMapper(urls(GOOGLE, OTHER)).apply(""));
        assertEquals("N", ((Uri) new NasUriMapper(CLICK).apply("N")).getQueryParameter("nas"));
        // For a single URL an empty nas returns the very same Uri instance.
        assertSame(CLICK, new NasUriMapper(CLICK).apply(""));
    }

    @Test
    public void nasSignalExtractorReadsNas() throws Exception {
        assertEquals("N", NasSignalExtractor.INSTANCE.apply(reply("N")));
        // A reply without nas yields the empty string, which the mappers above treat as nothing to
        // add.
        assertEquals("", NasSignalExtractor.INSTANCE.apply(new JSONObject()));
    }

    @Test
    public void impressionUrlsTaskAddsViewSignalsToGoogleUrlsAndFailsWithoutThem() throws Exception {
        List<Uri> result = (List<Uri>) new ImpressionUrlsTask(service(new g_2(), "N"), urls(GOOGLE, OTHER), ObjectHandles.wrap(adView)).call();
        // The expected ms comes from a fresh g_2 on the same view, so the test expects the same
        // value on each call; OTHER comes back unchanged.
        assertEquals(new g_2().g(context, adView), result.get(0).getQueryParameter("ms"));
        assertEquals(OTHER, result.get(1));

        // A null source makes the view signals fail, and the task reports that as an exception
        // with this fixed message.
        Exception noSource = assertThrows(Exception.class, () -> new ImpressionUrlsTask(service(null, "N"), urls(GOOGLE), ObjectHandles.wrap(adView)).call());
        assertEquals("Failed to get view signals.", noSource.getMessage());
    }

    @Test
    public void clickUrlSignalAppenderReturnsClickUrlOnlyWithMs() throws Exception {
        ImpressionService service = service(new g_2(), "N");
        Uri signed = (Uri) new ClickUrlSignalAppender(service, CLICK, ObjectHandles.wrap(adView)).call();
        assertEquals(new g_2().g(context, adView), signed.getQueryParameter("ms"));

        // Without a view the spam signals fail: the original URL is kept only if it already has ms.
        Uri carried = CLICK.buildUpon().appendQueryParameter("ms", "old").build();
        assertSame(carried, new ClickUrlSignalAppender(service, carried, ObjectHandles.wrap(null)).call());
        Exception e = assertThrows(Exception.class, () -> new ClickUrlSignalAppender(service, CLICK, ObjectHandles.wrap(null)).call());
        assertEquals("Failed to append spam signals to click url.", e.getMessage());
    }

    @Test
    public void impressionSignalsMapperSendsTheViewSignalsAndAddsNas() throws Exception {
        ListenableFuture result = new ImpressionSignalsMapper(service(new g_2(), "N")).apply(urls(GOOGLE, OTHER));

        assertEquals(urls(GOOGLE.buildUpon().appendQueryParameter("nas", "N").build(), OTHER), result.get());
        assertEquals(Arrays.asList("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), methods);
        JSONObject args = requests.get(0).getJSONObject("args");
        // The args follow SignalJsonBuilder's output: headline is the one asset service()
        // registers, and adView has no parent, so in_scroll_view is false; an impression sends no
        // click_signal.
        assertTrue(args.getJSONObject("asset_view_signal").has("headline"));
        assertTrue(args.getJSONObject("ad_view_signal").has("width"));
        assertFalse(args.getJSONObject("scroll_view_signal").getBoolean("in_scroll_view"));
        assertTrue(args.has("lock_screen_signal"));
        assertFalse(args.has("click_signal"));
    }

    @Test
    public void clickSignalsMapperSendsTheClickSignalAndAddsNas() throws Exception {
        ImpressionService service = service(new g_2(), "N");
        service.clickPoint = new Point(10, 20);
        ListenableFuture result = new ClickSignalsMapper(service).apply(CLICK);

        assertEquals("N", ((Uri) result.get()).getQueryParameter("nas"));
        assertEquals(Arrays.asList("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), methods);
        JSONObject click = requests.get(0).getJSONObject("args").getJSONObject("click_signal");
        // The expected x is 10 px divided by the display density, as SignalJsonBuilder.clickSignal
        // converts it; at density 2 it would be 5.0.
        assertEquals(10 / context.getResources().getDisplayMetrics().density, click.getJSONObject("click_point").getDouble("x"), 0.001);
    }

    @Test
    public void failedSignalRequestIsLoggedAndLeavesTheUrlUnchanged() throws Exception {
        // A null nas makes the engine throw, yet the mapper's future still succeeds with the same
        // click URL instance.
        assertSame(CLICK, new ClickSignalsMapper(service(new g_2(), null)).apply(CLICK).get());
    }

    @Test
    public void signalFetcherSendsUnderFreshIdAndCompletesFromTheReplyUnderThatId() throws Exception {
        // This engine only records and never replies, so every future stays pending until the test
        // passes a reply back itself.
        engine = new or0((l90) (method, request) -> requests.add(request));
        JSONObject args = reply("args");
        ListenableFuture first = new SignalFetcher(engine, "m", args).apply((l90) (method, request) -> requests.add(request));
        // requests[0] comes from the SignalFetcher's sender and requests[1] from engine.a with the
        // same method and args.
        ListenableFuture second = engine.a("m", args);

        String id = requests.get(0).getString("id");
        assertSame(args, requests.get(0).get("args"));
        // Each send gets its own id even for identical method and args, so a reply to one cannot
        // complete the other.
        assertNotEquals(id, requests.get(1).getString("id"));
        engine.i.a(requests.get(1).getString("id"), reply("other"));
        // A reply under the other id leaves first pending; the reply under its own id then
        // completes it with that JSON.
        assertFalse(first.isDone());
        engine.i.a(id, reply("mine"));
        assertEquals("mine", ((JSONObject) first.get()).getString("nas"));
        assertEquals("other", ((JSONObject) second.get()).getString("nas"));

        // A throwing sender does not make apply throw: the returned future fails, and get wraps
        // the cause in ExecutionException.
        ListenableFuture failed = new SignalFetcher(engine, "m", args).apply((l90) (method, request) -> {
            throw new IllegalStateException("closed");
        });
        assertEquals("closed", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
    }
}
