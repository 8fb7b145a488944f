/*
 * Scans the first count slots of elements and throws NullPointerException naming the first null
 * index.
 */
package com.norvavel.translate;

public final class ArrayChecks {

  public static void checkNotNullElements(int count, Object[] elements) {
    for (int i = 0; i < count; i++) {
      if (elements[i] == null) {
        throw new NullPointerException(TextJoin.join("at index ", i));
      }
    }
  }
}
