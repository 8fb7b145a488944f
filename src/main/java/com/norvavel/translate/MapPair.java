/*
 * Holds two separate empty HashMaps, named as forward and reverse lookups and typed only as
 * Object.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class MapPair {
    public final Object forwardMap = new HashMap();
    public final Object reverseMap = new HashMap();
}
