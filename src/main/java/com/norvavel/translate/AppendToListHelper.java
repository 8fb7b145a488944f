package com.norvavel.translate;

import java.util.ArrayList;

import kotlin.jvm.JvmInline;

@JvmInline
public final class AppendToListHelper<E> {

    // Holds nothing, a single item, or an ArrayList once a second item is added.
    public static final Object append(Object list, kotlinx.coroutines.internal.a item) {
        if (list == null) return item;
        if (list instanceof ArrayList) {
            ((ArrayList) list).add(item);
            return list;
        }
        ArrayList result = new ArrayList(4);
        result.add(list);
        result.add(item);
        return result;
    }
}
