package com.norvavel.translate;

import java.util.List;

/**
 * Interface that allows to access the raw objects in an object list.
 */
public interface RawList<E> extends List<E> {
  public RawList<E> unmodifiableCopy();

  public Object getRaw(int i);

  public List<?> getBackingList();
}
