package com.norvavel.translate;

public interface Converter3<T> extends ValueMapper<T, MappingResult> {}
