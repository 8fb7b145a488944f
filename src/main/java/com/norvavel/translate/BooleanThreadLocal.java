package com.norvavel.translate;

/**
* A helper to provide an initial value of {@code false} for boolean thread locals.
*/

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {
  /**
   * On each thread, get() yields false until that thread calls set().
   */
  @Override
  public Boolean initialValue() {
    return false;
  }
}
