/*
 * Runnable wrapper that sets DequeHolder.current to a new empty ArrayDeque before each run of the
 * delegate, so the delegate starts from an empty deque.
 */
package com.norvavel.translate;

import java.util.ArrayDeque;

public final class ClearingRunnable implements Runnable {
    public final Runnable delegate;
    @Override
    public void run() {
      DequeHolder.current.set(new ArrayDeque<>());
      delegate.run();
    }
    public ClearingRunnable(Runnable delegate) {
      this.delegate = delegate;
    }
  }
