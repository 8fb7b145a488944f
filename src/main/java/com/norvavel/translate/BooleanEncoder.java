package com.norvavel.translate;

import java.io.IOException;

/**
 * Writes a Boolean as a JSON boolean. The second argument must be a ValueWriter or the cast throws.
 */
public final class BooleanEncoder implements ScalarValueEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueWriter) obj2).add(((Boolean) obj).booleanValue());
    }
}
