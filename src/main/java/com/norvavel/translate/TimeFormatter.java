/*
 * Formats epoch-millisecond timestamps as "yyyy-MM-dd HH:mm:ss" text in the default time zone.
 * Because SimpleDateFormat must not be shared between threads, each thread keeps its own map of
 * formatters keyed by pattern, creating a formatter on first use and reusing it afterwards.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TimeFormatter {

    public static final ThreadLocal<Map<String, SimpleDateFormat>> threadLocalFormatters = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public final Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    @NonNull
    public static String formatTimestamp(long timestamp) {
        Map<String, SimpleDateFormat> map = threadLocalFormatters.get();
        SimpleDateFormat format = map.get("yyyy-MM-dd HH:mm:ss");
        if (format == null) {
            // The locale is fixed, so the output does not vary with the device's locale settings.
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            map.put("yyyy-MM-dd HH:mm:ss", format);
        }
        return format.format(new Date(timestamp));
    }
}
