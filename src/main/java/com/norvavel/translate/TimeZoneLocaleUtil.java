/*
 * Lets each thread set its own locale and time zone. The getters return the current thread's
 * value, or the JVM default when the thread has set none.
 */
package com.norvavel.translate;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeZoneLocaleUtil {
    /**
     * A fixed UTC zone, separate from the per-thread settings.
     */
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    public static final ThreadLocal<TimeZone> threadTimeZone;
    public static final ThreadLocal<Locale> threadLocale;

    static {
        Charset.forName("CP1252");
        threadTimeZone = new ThreadLocal<>();
        threadLocale = new ThreadLocal<>();
    }

    public static Locale getCurrentLocale() {
        Locale locale = threadLocale.get();
        // A thread that never set a locale, or set it to null, falls back to Locale.getDefault().
        return locale == null ? Locale.getDefault() : locale;
    }

    public static TimeZone getCurrentTimeZone() {
        TimeZone timeZone = threadTimeZone.get();
        // Falls back to TimeZone.getDefault() when this thread has no zone of its own.
        return timeZone == null ? TimeZone.getDefault() : timeZone;
    }
}
