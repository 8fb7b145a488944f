/*
 * Writes each element of an array value, in index order, through one element handler to a sink.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

public final class ArrayAdapter extends ValueHandler<Object> {
    public final ValueHandler elementAdapter;

    public ArrayAdapter(ValueHandler elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void apply(ValueSink sink, @Nullable Object value) throws IOException {
        if(value == null) {
            return;
        }
        // Reflection covers primitive and object arrays alike; a null array has already returned,
        // writing nothing.
        int length = Array.getLength(value);
        for(int i = 0; i < length; ++i) {
            this.elementAdapter.apply(sink, Array.get(value, i));
        }
    }
}
