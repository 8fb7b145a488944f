package com.norvavel.translate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A base class for Collection classes that store their data in an instance
 * variable and primarily just delegate all methods to that variable.
 */
public abstract class DelegatingCollection<E>
    implements Collection<E>, Serializable {
  /**
   * Keep this value fixed so previously serialized instances can still be read.
   */
  private static final long serialVersionUID = 6249888059822088500L;

  /**
   * The field is typed Collection, but the constructor accepts only an ArrayList.
   */
  public DelegatingCollection(ArrayList delegate ) {
    this.delegate = delegate;
  }
  //Collection all calls are delegated to
  public final Collection<E> delegate;

  // Query Operations

  //size of the collection
  @Override
  public final int size() {
    // Query methods are final and only forward to delegate. Subclasses must supply iterator and
    // every mutator.
    return delegate.size();
  }

  @Override
  public final boolean isEmpty() {
    return delegate.isEmpty();
  }

  //Contains all the given elements
  @Override
  public final boolean containsAll(Collection<?> c) {
    return delegate.containsAll(c);
  }

  @Override
  public final boolean contains(Object object) {
    return delegate.contains(object);
  }

  //Object array of the collection's elements
  @Override
  public final Object[] toArray() {
    return delegate.toArray();
  }

  @Override
  public final <T> T[] toArray(T[] array) {
    return delegate.toArray(array);
  }

  //String format of the delegate collection
  @Override
  public final String toString() {
    return delegate.toString();
  }
}
