/*
 * Checks QueryJsonMap's size cap, age-based expiry and refresh on re-put, reading the key order of
 * its entries after each run of puts on Robolectric's clock.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.vp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
// Instrumented so that its System.currentTimeMillis() follows Robolectric's clock.
@Config(instrumentedPackages = "ads.signals")
public class QueryJsonMapTest {
    @After
    public void resetFlags() {
        // Runs after each test so that the values set below for vp.G4 and vp.H4 are replaced by
        // each one's a field before the next test.
        em.d.c.b(vp.G4, vp.G4.a);
        em.d.c.b(vp.H4, vp.H4.a);
    }

    @Test
    public void keepsNoMoreThanTheCapAndDropsExpiredEntries() {
        em.d.c.b(vp.G4, 3);
        em.d.c.b(vp.H4, 1000L);
        QueryJsonMap map = new QueryJsonMapFactory().get();

        for (String key : Arrays.asList("a", "b", "c", "d")) {
            map.put(key, "{}");
        }
        // With 3 and 1000 set, the fourth put pushes out a, the oldest key, while the clock has
        // not moved.
        assertEquals(Arrays.asList("b", "c", "d"), new ArrayList<>(map.entries.keySet()));
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        // At 600 ms the cap drops b, leaving c, d and e.
        map.put("e", "{}");
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        map.put("f", "{}");
        // d, written 1200 ms ago, has expired; e, written 600 ms ago, stays.
        assertEquals(Arrays.asList("e", "f"), new ArrayList<>(map.entries.keySet()));
    }

    @Test
    public void puttingAKeyAgainMakesItTheNewest() {
        em.d.c.b(vp.G4, 10);
        // Only three distinct keys are ever put here, fewer than 10, so only age removes an entry.
        em.d.c.b(vp.H4, 300L);
        QueryJsonMap map = new QueryJsonMapFactory().get();

        map.put("b", "{}");
        map.put("a", "{}");
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        map.put("b", "{}");
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        map.put("c", "{}");
        // a, written 400 ms ago, has expired although b was put before it; b, put again 200 ms ago, stays.
        assertEquals(Arrays.asList("b", "c"), new ArrayList<>(map.entries.keySet()));
    }
}
