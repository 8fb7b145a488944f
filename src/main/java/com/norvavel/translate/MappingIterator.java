package com.norvavel.translate;

import java.util.ListIterator;

public final class MappingIterator extends ListIteratorWrapper {

  public final WrappedList source;

  public MappingIterator(WrappedList source, ListIterator iterator) {
    super(iterator);
    this.source = source;
  }

  @Override
  public final Object map(Object obj) {
    // Each element passes through the source list's mapper as it is read.
    return source.mapper.map(obj);
  }
}
