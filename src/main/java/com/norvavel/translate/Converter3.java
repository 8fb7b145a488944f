package com.norvavel.translate;

public interface Converter3<T> extends ValueEncoder2<T, ValueWriter> {}
