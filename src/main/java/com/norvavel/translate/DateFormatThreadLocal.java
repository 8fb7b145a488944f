package com.norvavel.translate;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/** DateFormatCache's per-thread formatters, one per pattern (SimpleDateFormat is not thread-safe). */
public final class DateFormatThreadLocal extends ThreadLocal<Map<String, SimpleDateFormat>> {
    @Override
    protected Map<String, SimpleDateFormat> initialValue() {
        return new HashMap<>();
    }
}
