/*
 * Returns bytes computed by a subclass and keeps the latest result only through a weak reference,
 * so the garbage collector may drop it between calls.
 */
package com.norvavel.translate;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends ByteHolder {
  /**
   * A shared reference whose get returns null, so the first getBytes call always computes.
   */
  public static final WeakReference EMPTY_REF = new WeakReference(null);
  public WeakReference cachedRef = EMPTY_REF;

  public CachedBytes(byte[] data) {
    super(data);
  }

  public abstract byte[] computeBytes();

  // Recomputes the bytes once the weakly held copy has been collected.
  @Override
  public final byte[] getBytes() {
    byte[] bytes;
    synchronized (this) {
      bytes = (byte[]) this.cachedRef.get();
      if (bytes == null) {
        bytes = computeBytes();
        this.cachedRef = new WeakReference(bytes);
      }
    }
    return bytes;
  }
}
