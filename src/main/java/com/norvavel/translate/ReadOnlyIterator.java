/*
 * Iterator that forwards hasNext and next to a wrapped iterator but rejects remove with
 * UnsupportedOperationException, so the source cannot be changed through it.
 */
package com.norvavel.translate;

import java.util.Iterator;

public final class ReadOnlyIterator<E> implements Iterator<E>, MarkerInterfaceA2 {
  public final Iterator<? extends E> delegate;

  public ReadOnlyIterator(Iterator<? extends E> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final E next() {
    return delegate.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("remove() is not supported");
  }
}
