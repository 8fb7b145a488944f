/*
 * Lookup state for items: maps by id and by name, both presized for 600 entries, a visited set,
 * and lastId at -1 before any id is assigned.
 */
package com.norvavel.translate;

import java.util.HashMap;
import java.util.HashSet;

public final class ItemIndex {
    public int lastId = -1;
    public final HashMap itemsById = new HashMap(600);
    public final HashMap itemsByName = new HashMap(600);
    public final HashSet visited = new HashSet();
}
