package com.norvavel.translate;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {

  public final ThreadFactory delegate;

  /**
   * @param delegate An existing {@link ThreadFactory} to wrap.
   */
  public WrappingThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  // ThreadFactory implementation.

  @Override
  public final Thread newThread(Runnable r) {
    // Each task is wrapped in ClearingRunnable before the delegate creates its thread.
    return delegate.newThread(new ClearingRunnable(r));
  }
}
