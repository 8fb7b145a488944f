/*
 * Mutable record of a kind code, a byte size and an untyped payload.
 */
package com.norvavel.translate;

public final class ExtraValue {
    public int kind;

    public long sizeBytes;

    public Object payload;
}
