/*
 * Executor that runs each task synchronously on the calling thread before execute returns.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   @Override
   public final void execute(@NonNull Runnable runnable) {
      runnable.run();
   }
}
