/*
 * CommonUtils subclass declaring a writeString method that takes one string.
 */
package com.norvavel.translate;

public final class StringSinkWriter extends CommonUtils {
    public final void writeString(String str) {
        throw null;
    }
}
