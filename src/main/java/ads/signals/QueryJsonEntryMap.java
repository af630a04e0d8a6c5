package ads.signals;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * QueryJsonMap's entries, oldest first (a key put again moves to the newest end); past the
 * owner's maxSize the oldest is dropped.
 */
public final class QueryJsonEntryMap extends LinkedHashMap<String, Pair<Long, String>> {
    private final QueryJsonMap owner;

    public QueryJsonEntryMap(QueryJsonMap owner) {
        super(16, 0.75f, true);
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> eldest) {
        return size() > owner.maxSize;
    }
}
