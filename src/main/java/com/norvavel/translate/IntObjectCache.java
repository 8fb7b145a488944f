/*
 * Keeps one BitMask per int in a static HashMap. It creates the BitMask on the first get and
 * returns that same instance afterwards.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class IntObjectCache {
    public static final HashMap<Integer, BitMask> sCache = new HashMap<Integer, BitMask>();

    public static BitMask get(int n) {
        BitMask entry =  sCache.get(n);
        if (entry == null) {
            entry = new BitMask(n);
            sCache.put(n, entry);
        }
        return entry;
    }
}
