package com.norvavel.translate;

import java.util.LinkedHashMap;
import java.util.Map;

/** TimingCache's map of recorded timings: it keeps the 100 newest and drops the eldest beyond that. */
public final class TimingEntryMap extends LinkedHashMap<String, String> {
    @Override
    protected final boolean removeEldestEntry(Map.Entry<String, String> eldest) {
        return size() > 100;
    }
}
