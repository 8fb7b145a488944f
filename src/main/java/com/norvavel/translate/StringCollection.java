package com.norvavel.translate;

import java.util.List;

/** An unmodifiable list of strings (protobuf's UnmodifiableLazyStringList): StringListIterator walks its delegate. */
public final class StringCollection {
    public final List<String> delegate;

    public StringCollection(List<String> delegate) {
        this.delegate = delegate;
    }
}
