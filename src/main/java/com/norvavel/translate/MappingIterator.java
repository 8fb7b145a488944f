/*
 * List iterator that wraps another iterator and passes each element through the mapper of its
 * owning TransformingSequentialList.
 */
package com.norvavel.translate;

import java.util.ListIterator;

public final class MappingIterator extends ListIteratorWrapper {

  public final TransformingSequentialList source;

  public MappingIterator(TransformingSequentialList source, ListIterator iterator) {
    super(iterator);
    this.source = source;
  }

  @Override
  public final Object map(Object obj) {
    // The mapper is read on every call, not cached.
    return source.mapper.map(obj);
  }
}
