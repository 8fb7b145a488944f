/*
 * Holds two process-wide static singletons: an untyped ConcurrentHashMap cache and a
 * SystemPropertiesAccessor.
 */
package com.norvavel.translate;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedStorage {

    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

    // 通过反射访问SystemProperties
    public static final SystemPropertiesAccessor ACCESSOR = new SystemPropertiesAccessor();
}
