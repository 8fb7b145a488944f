/*
 * Disposes the value held in cache: clear flags it disposed and nulls it under its lock, then
 * calls onDispose outside the lock; a repeat call returns early.
 */
package com.norvavel.translate;

public final class AppCacheHolder {
  public final StateHolder cache = new StateHolder();

  public final void clear() {
    LazyValue lazyValue = this.cache.signal;
    Object obj = lazyValue.lock;
    synchronized (obj) {
      if (lazyValue.disposed) {
        return;
      }
      lazyValue.disposed = true;
      lazyValue.value = null;
    }
    lazyValue.callback.onDispose(lazyValue);
  }
}
