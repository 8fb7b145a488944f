/*
 * Creates threads named RepeaterThread:N, where N comes from the shared ExecutorPool.threadCounter
 * and getAndIncrement gives each call a distinct number.
 */
package com.norvavel.translate;

import java.util.concurrent.ThreadFactory;

public final class RepeaterThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable runnable) {
    String str = String.format("RepeaterThread:%d", ExecutorPool.threadCounter.getAndIncrement());
    return new Thread(runnable, str);
  }
}
