/*
 * Supplies a boolean setting, looked up by key through GservicesCache. A cached value is returned
 * when present. Otherwise the raw string is read through the ContentResolver, matched against true
 * and false patterns, and the outcome is cached under the version captured at initialization.
 */
package com.norvavel.translate;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.HashMap;

public final class SettingBooleanSupplier implements ValueSupplier {
    public final String key;

    public SettingBooleanSupplier(String string) {
        this.key = string;
    }

    @Override
    public final Object get() {
        ContentResolver contentResolver = AppContextHolder.getContext().getContentResolver();
        Uri contentUri = GservicesCache.CONTENT_URI;
        Object version;
        // Initialization and the version snapshot happen under the class lock, so the value stored
        // later is tagged with this read's version.
        synchronized (GservicesCache.class) {
            GservicesCache.ensureCacheInitialized(contentResolver);
            version = GservicesCache.version;
        }
        HashMap cache = GservicesCache.booleanCache;
        Boolean value = Boolean.FALSE;
        String key = this.key;
        Boolean cached = GservicesCache.getCachedValue(cache, key, value);
        boolean result;
        // A non-null cached value ends the lookup with no string read.
        if (cached != null) {
            result = cached;
        } else {
            String s = GservicesCache.getString(contentResolver, key);
            // A TRUE_PATTERN match caches TRUE and returns true. A FALSE_PATTERN match caches
            // FALSE. Any other string, or a missing or empty one, caches the null found in cached;
            // every case except TRUE returns false.
            if (s != null && !s.equals("")) {
                if (GservicesCache.TRUE_PATTERN.matcher(s).matches()) {
                    value = Boolean.TRUE;
                    result = true;
                } else {
                    if (!GservicesCache.FALSE_PATTERN.matcher(s).matches()) {
                        value = cached;
                    }
                    result = false;
                }
            } else {
                value = cached;
                result = false;
            }
            GservicesCache.putCache(version, cache, key, value);
        }
        return result;
    }
}
