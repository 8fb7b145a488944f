/*
 * Copies a HashMap into a new HashMap and wraps the copy as unmodifiable, so later changes to the
 * argument do not show through the result.
 */
package com.norvavel.translate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility methods for Maps.
 */
public final class MapUtils
{
    public static Map unmodifiableCopy(HashMap hashMap)
    {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }
}
