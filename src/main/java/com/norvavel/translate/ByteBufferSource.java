/*
 * Stateless singleton that is both a BehaviorReporter and Buffered; share INSTANCE.
 */
package com.norvavel.translate;

public final class ByteBufferSource extends BehaviorReporter implements Buffered {
  public static final ByteBufferSource INSTANCE = new ByteBufferSource();
}
