/*
 * Date helpers that check whether a timestamp falls on today and format timestamps, caching one
 * SimpleDateFormat per pattern per thread because that class must not be shared across threads.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class DateUtils {
    /**
     * Each thread lazily gets its own empty map from pattern to formatter.
     */
    public static final ThreadLocal threadLocalFormats = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new HashMap<>();
        }
    };

    /**
     * Compares yyyy-MM-dd strings in the default time zone, building a new, uncached formatter on
     * each call.
     */
    public static boolean isSameDay(long ms) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Date date2 = new Date();
        date.setTime(ms);
        date2.setTime(System.currentTimeMillis());
        return (df.format(date).equalsIgnoreCase(df.format(date2)));
    }

    public static String formatDate(long time, @NonNull String pattern) {
        Map format = (Map) threadLocalFormats.get();
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) format.get(pattern);
        // The first use of a pattern on this thread creates and caches its formatter.
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern);
            format.put(pattern, simpleDateFormat);
        }
        return simpleDateFormat.format(new Date(time));
    }
}
