/*
 * Represents a boolean as a ValueNode with type code 2, offers shared TRUE and FALSE instances,
 * and renders its value as the uppercase word TRUE or FALSE.
 */
package com.norvavel.translate;

public final class BooleanValue extends ValueNode {
    public static final BooleanValue FALSE = new BooleanValue(false);
    public static final BooleanValue TRUE = new BooleanValue(true);
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final int getTypeCode() {
        return 2;
    }

    @Override
    public final String toText() {
        return this.value ? "TRUE" : "FALSE";
    }
}
