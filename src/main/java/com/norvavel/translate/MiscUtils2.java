/*
 * Groups small string, map and logging helpers.
 */
package com.norvavel.translate;

import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MiscUtils2 {

    /**
     * Keeps the text from startIndex up to lengthDelta characters from the end; for example,
     * ("abcdef", -1, 2) gives "cde".
     */
    public static String substringFrom(String source, int lengthDelta, int startIndex) {
        return source.substring(startIndex, source.length() + lengthDelta);
    }

    /**
     * Replaces any list already stored under the key and returns the new empty list for the caller
     * to fill.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /**
     * Appends the message to the caller's builder, which changes it, then logs the whole text at
     * error level.
     */
    public static void logException(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.getMessage());
        Log.e(tag, sb.toString());
    }
}
