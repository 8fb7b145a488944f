/*
 * Applies a function to one element: index i of an unsigned long array, boxed as ULong, or the
 * char at index i of a CharSequence.
 */
package com.norvavel.translate;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

public final class ElementTransformsKt {
	public static Object invokeOnULong(long[] array, int i, Function1 transform) {
		return transform.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(array, i)));
	}

	public static Object invokeOnChar(CharSequence receiver, int i, Function1 transform) {
		return transform.invoke(receiver.charAt(i));
	}
}
