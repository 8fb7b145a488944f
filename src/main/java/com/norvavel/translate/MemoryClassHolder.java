/*
 * Gives access to the libcore.io.Memory class object, plus a constant DEFAULT_VALUE that the
 * static initializer sets to zero.
 */
package com.norvavel.translate;

import libcore.io.Memory;

public final class MemoryClassHolder {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Class<Memory> memoryClass = Memory.class;
  }

  public static Class<?> getMemoryClass() {
    return Memory.class;
  }
}
