/*
 * Formats millisecond timestamps by pattern, reusing one SimpleDateFormat per pattern string from
 * the map that formatCache.get() returns.
 */
package com.norvavel.translate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public abstract class DateFormatCache {
    public static final DateFormatThreadLocal formatCache = new DateFormatThreadLocal();

    public static String format(long time, String format) {
        Map<String, SimpleDateFormat> formatterMap = formatCache.get();
        SimpleDateFormat formatter = formatterMap.get(format);
        // The first call with a pattern builds and stores its formatter, so later calls with the
        // same string reuse it.
        if (formatter == null) {
            formatter = new SimpleDateFormat(format);
            formatterMap.put(format, formatter);
        }
        return formatter.format(new Date(time));
    }
}
