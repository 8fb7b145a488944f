/*
 * Holds two shared executors: one posts each task to MainThreadPoster's handler, the other runs it
 * directly on the calling thread.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutors {
   public static final Executor mainThreadExecutor = new Executor() {
      @Override
      public final void execute(@NonNull Runnable runnable) {
         MainThreadPoster.handler.post(runnable);
      }
   };
   public static final DirectExecutor directExecutor = new DirectExecutor();
}
