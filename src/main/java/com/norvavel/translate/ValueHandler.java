package com.norvavel.translate;

import java.io.IOException;

/** Applies one value to a ValueSink (an element handler, as ArrayAdapter uses it for each array element). */
public abstract class ValueHandler<T> {
    public abstract void apply(ValueSink sink, T value) throws IOException;
}
