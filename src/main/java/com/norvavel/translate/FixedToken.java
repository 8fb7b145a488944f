package com.norvavel.translate;

/**
 * A constant array in a formula: in the token stream it takes a fixed 8 bytes (ParseNode's size);
 * its values follow the formula.
 */
public class FixedToken extends Token {
    public final Object[] values;

    public FixedToken(Object[] values) {
        this.values = values;
    }

    @Override
    public int sizeInBytes() {
        return 8;
    }
}
