/*
 * Encodes an Iterable by passing each element, in iterator order, to a wrapped element encoder
 * that writes to the same writer.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nullable;

public final class IterableEncoder extends BaseEncoder {
    public final BaseEncoder elementEncoder;

    public IterableEncoder(BaseEncoder baseEncoder) {
        this.elementEncoder = baseEncoder;
    }

    @Override
    public final void encode(ValueWriter valueWriter, @Nullable Object obj) throws IOException {
        Iterable iterable = (Iterable) obj;
        // A null value writes nothing and does not throw, and an empty one also writes nothing.
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                this.elementEncoder.encode(valueWriter, it.next());
            }
        }
    }
}
