/*
 * Helpers for unsigned int arrays. One returns IntArrays.ofSize(8); the other reads an element,
 * boxes it as UInt and applies a function to it.
 */
package com.norvavel.translate;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;

public final class UIntArrayHelper {
    public static int[] _values() {
        return IntArrays.ofSize(8);
    }

    public static Object invokeWithBoxed(int[] iArr, int index, Function1 func1) {
        // The element is boxed, so the function receives a UInt object, not a raw int.
        return func1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(iArr, index)));
    }
}
