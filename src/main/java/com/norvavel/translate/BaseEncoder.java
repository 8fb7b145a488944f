package com.norvavel.translate;

import javax.annotation.Nullable;

import java.io.IOException;

/** Writes one value to a ValueWriter (an element encoder, as IterableEncoder uses it). */
public abstract class BaseEncoder {
    public abstract void encode(ValueWriter valueWriter, @Nullable Object obj) throws IOException;
}
