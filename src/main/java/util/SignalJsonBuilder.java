/*
 * Turns the current state of a native ad's views into JSON: per-asset geometry and visibility, the
 * ad view's geometry, any scrolling container, lock-screen state and a click's position. Pixel
 * sizes and positions are divided by the display density, so 200 px at density 2 comes out as
 * 100.0. Each method reads the views at call time and keeps nothing between calls.
 */
package util;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The view signals of a native ad as JSON, from the views' current state (sizes and places in dp). */
public final class SignalJsonBuilder {
    private SignalJsonBuilder() {
    }

    /** Each asset view still alive, by name: its place within the ad view, size, visibility and whether it is clickable. */
    public static JSONObject assetViewSignal(Context context, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, View adView) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, WeakReference<View>> entry : assetViews.entrySet()) {
            // Assets whose weak reference has been cleared are skipped, so the result can have
            // fewer keys than assetViews.
            View view = entry.getValue().get();
            if (view != null) {
                // Only the key's presence in clickableViews matters; the view it refers to is
                // never read.
                json.put(entry.getKey(), viewState(context, view, adView).put("clickable", clickableViews.containsKey(entry.getKey())));
            }
        }
        return json;
    }

    public static JSONObject adViewSignal(Context context, View adView) throws JSONException {
        return viewState(context, adView, null);
    }

    public static JSONObject scrollViewSignal(View adView) throws JSONException {
        // The walk stops at the first parent that is not a View, which happens at once for a
        // detached view.
        for (ViewParent parent = adView.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView) {
                // The nearest ScrollView or HorizontalScrollView ancestor wins; its scroll offsets
                // go out in raw pixels, not divided by density like the other values.
                return new JSONObject().put("in_scroll_view", true).put("scroll_x", ((View) parent).getScrollX()).put("scroll_y", ((View) parent).getScrollY());
            }
        }
        return new JSONObject().put("in_scroll_view", false);
    }

    public static JSONObject lockScreenSignal(Context context, View adView) throws JSONException {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as unlocked.
        return new JSONObject().put("locked", keyguard != null && keyguard.isKeyguardLocked()).put("window_focus", adView.hasWindowFocus());
    }

    /** The clicked asset (if named), where the click landed and where its touch began. */
    public static JSONObject clickSignal(String asset, Context context, Point clickPoint, Point clickDetails) throws JSONException {
        float density = context.getResources().getDisplayMetrics().density;
        return new JSONObject().put("asset", asset).put("click_point", point(clickPoint, density)).put("click_details", point(clickDetails, density));
    }

    private static JSONObject point(Point point, float density) throws JSONException {
        // JSONObject.put removes the key for a null value, so a null point leaves click_point or
        // click_details out, as a null asset leaves out asset. Example: (10, 20) at density 2
        // gives x 5.0, y 10.0.
        return point == null ? null : new JSONObject().put("x", point.x / density).put("y", point.y / density);
    }

    private static JSONObject viewState(Context context, View view, View origin) throws JSONException {
        float density = context.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        int[] from = new int[2];
        view.getLocationOnScreen(at);
        // With no origin, from stays {0, 0} and x/y are absolute screen positions; with the ad
        // view as origin, a view at screen x 300 in an ad view at x 100 gives (300 - 100) / 2 =
        // 100.0 at density 2.
        if (origin != null) {
            origin.getLocationOnScreen(from);
        }
        return new JSONObject().put("x", (at[0] - from[0]) / density).put("y", (at[1] - from[1]) / density)
                .put("width", view.getWidth() / density).put("height", view.getHeight() / density).put("visible", view.isShown());
    }
}
