/*
 * Static helpers for building field codecs and tags and for joining two strings.
 */
package com.norvavel.translate;

import java.util.Collections;
import java.util.HashMap;

public final class TypeUtils {
    public static EnumFieldCodec createWrapper(HashMap map, int tag) {
        // The unmodifiable copy is built and then dropped, so the result depends only on tag; a
        // null map throws NullPointerException.
        Collections.unmodifiableMap(new HashMap<>(map));
        return new EnumFieldCodec(tag);
    }

    public static FieldProps.Tag withTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static String concat(String str, String str2) {
        // A null str throws NullPointerException, while a null str2 appends the text "null".
        return new StringBuilder(str).append(str2).toString();
    }
}
