/*
 * Static helpers. Two append a value and a char to the caller's StringBuilder and return its whole
 * contents. One passes an unsigned short array element, boxed as UShort, to a Kotlin function.
 */
package com.norvavel.translate;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

public final class TextBuilderHelper {
    /**
     * The builder is changed in place, so earlier contents stay in the result: "x" plus 7 and ';'
     * gives "x7;".
     */
    public static String appendIntAndChar(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendStringAndChar(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static Object mapUShortElement(short[] arr, int index, Function1 transform) {
        return transform.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(arr, index)));
    }
}
