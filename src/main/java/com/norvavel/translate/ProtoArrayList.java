/*
 * List backed by an ArrayList whose write methods call ensureMutable first and then bump modCount.
 * EMPTY_LIST is frozen during class initialisation, and mutableCopy returns a fresh instance
 * backed by its own ArrayList.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.List;

public final class ProtoArrayList<E> extends AbstractProtoList<E> {

  public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(new ArrayList<>(10));
  static {
    EMPTY_LIST.mutable = false;
  }

  public final List<E> list;

  public ProtoArrayList(ArrayList<E> arrayList) {
    this.list = arrayList;
  }

  @Override
  public final void add(int index, E e) {
    ensureMutable();
    list.add(index, e);
    // modCount rises only after the list call succeeds, so an out-of-range index leaves it
    // unchanged.
    modCount++;
  }

  @Override
  public final E get(int index) {
    return list.get(index);
  }

  @Override
  public final E remove(int index) {
    ensureMutable();
    E value = list.remove(index);
    modCount++;
    return value;
  }

  @Override
  public final E set(int index, E e) {
    ensureMutable();
    E old = list.set(index, e);
    modCount++;
    return old;
  }

  @Override
  public final int size() {
    return list.size();
  }

  @Override
  public final RandomAccessList2 mutableCopy(int capacity) {
    // The capacity cannot be below the current size: with three items, mutableCopy(2) throws,
    // while mutableCopy(3) or larger copies all the items.
    if (capacity < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<E> newList = new ArrayList<E>(capacity);
    newList.addAll(list);
    return new ProtoArrayList<E>(newList);
  }
}
