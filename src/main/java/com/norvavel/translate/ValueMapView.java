/*
 * Exposes stored keys as a Set and the contents as a Map.
 */
package com.norvavel.translate;

import java.util.Map;
import java.util.Set;

public interface ValueMapView {
    Set keys();

    boolean containsKey(Object obj, Long l);

    Map asMap();
}
