/*
 * Process-wide cache that turns each key's transfer timing into a small JSON string. The map is
 * wrapped for synchronized access, so recordTiming can be called from several threads. A key
 * recorded twice keeps only its latest value.
 */
package com.norvavel.translate;

import anet.channel.util.StringUtils;

import java.util.Collections;
import java.util.Map;

public final class TimingCache {

    /**
     * The holder class is loaded only when INSTANCE is first used, so the cache is built lazily
     * and exactly once.
     */
    public static final class SingletonHolder {
        public static final TimingCache INSTANCE = new TimingCache();
    }

    public final Map<String, String> cache;

    public TimingCache() {
        cache = Collections.synchronizedMap(new TimingEntryMap());
    }

    public final void recordTiming(String key, TransferStats timing) {
        // Blank keys are skipped, so nothing is stored for a null, empty or whitespace-only key.
        if (StringUtils.isBlank(key)) {
            return;
        }

        // Example: oneWayTime 12 and totalSize 340 produce {"oneWayTime" : 12, "totalSize" : 340}.
        StringBuilder result =
                TranslatorHttpLogger.newBuilderWith(48, "{\"oneWayTime\" : ")
                        .append(timing.oneWayTime)
                        .append(", \"totalSize\" : ")
                        .append(timing.totalSize)
                        .append("}");
        String value = result.toString();
        cache.put(key, value);
    }

}
