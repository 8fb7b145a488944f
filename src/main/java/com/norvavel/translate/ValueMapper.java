package com.norvavel.translate;

/** A one-method mapping from F to T. */
public interface ValueMapper<F, T> {
    T apply(F input);
}
