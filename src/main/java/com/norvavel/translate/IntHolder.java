/*
 * Holds a single public mutable int, which is zero by default.
 */
package com.norvavel.translate;

public final class IntHolder {
    public int value;
}
