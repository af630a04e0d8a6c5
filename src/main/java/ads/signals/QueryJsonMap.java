/*
 * Keeps String values by String key, each stamped with the time it was put, with the size limit
 * and expiry age read from two config flags at construction. Each put stamps its value with the
 * current time and then prunes through removeExpiredEntries. Pruning walks the map in its
 * iteration order and stops at the first entry that has not expired.
 */
package ads.signals;

import android.util.Pair;

import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.vp;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import core.AdsGlobals;

public final class QueryJsonMap {
    public final long expiryMillis;
    public final int maxSize;
    public final Map<String, Pair<Long, String>> entries;

    public QueryJsonMap() {
        lp maxSizeFlag = vp.G4;
        em config = em.d;
        this.maxSize = ((Integer) config.c.a(maxSizeFlag)).intValue();
        this.expiryMillis = ((Long) config.c.a(vp.H4)).longValue();
        this.entries = Collections.synchronizedMap(new QueryJsonEntryMap(this));
    }

    public final synchronized void put(String str, String str2) {
        this.entries.put(str, new Pair<>(System.currentTimeMillis(), str2));
        removeExpiredEntries();
    }

    // Drops entries from the oldest end until the first one that has not expired yet.
    public final void removeExpiredEntries() {
        // With expiryMillis 60000, an entry stamped 70000 ms ago is removed, while one stamped
        // 30000 ms ago ends the scan and keeps everything after it.
        long currentTimeMillis = System.currentTimeMillis();
        Set<Map.Entry<String, Pair<Long, String>>> entrySet = this.entries.entrySet();
        try {
            Iterator<Map.Entry<String, Pair<Long, String>>> it = entrySet.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (currentTimeMillis - it.next().getValue().first > this.expiryMillis) {
                    it.remove();
                } else {
                    return;
                }
            }
        } catch (ConcurrentModificationException e) {
            // A concurrent change during the scan is reported rather than rethrown, so put still
            // completes and the scan just stops early.
            AdsGlobals.instance.exceptionReporter.report("QueryJsonMap.removeExpiredEntries", e);
        }
    }

    public final synchronized void remove(String str) {
        this.entries.remove(str);
    }
}
