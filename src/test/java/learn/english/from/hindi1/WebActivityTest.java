/*
 * Clicks but11 on CourseMenuActivity, starts WebActivity with the intent that click produced, and
 * checks that it loads the www0 index page; then checks that Back shows the interstitial and goes
 * back while the WebView has history, and finishes the activity once it has none.
 */
package learn.english.from.hindi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A lesson page opened from the course menu, and Back from it. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void pageFromTheCourseMenuLoadsAndBackShowsTheInterstitialBeforeLeaving() {
        Activity menu = Robolectric.buildActivity(CourseMenuActivity.class).setup().get();
        menu.findViewById(R.id.but11).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/www0/index.html", shadowOf(view).getLastLoadedUrl());

        // Runs the tasks posted to the main looper, among them the stub ad load's callback;
        // interstitialAd is only checked after that.
        ShadowLooper.idleMainLooper();
        assertNotNull(web.interstitialAd);
        Activity[] shownOn = new Activity[1];
        // Replaces the ad with one whose d only records the activity, so no dismissal callback is
        // posted and the test can see which activity the ad was shown on.
        web.interstitialAd = new c4.a_2() {
            @Override
            public void d(Activity activity) {
                shownOn[0] = activity;
            }
        };
        // With history, one Back press must show the ad, call goBack exactly once and leave the
        // activity running.
        shadowOf(view).setCanGoBack(true);
        web.onBackPressed();
        assertSame(web, shownOn[0]);
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());

        // Without history, the same Back press finishes the activity.
        shadowOf(view).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
