/*
 * Runs a callable that produces an AnimationResult, either at once on the constructing thread or
 * on a shared cached thread pool, and stores that result; storing it posts a TaskRunnable to the
 * main thread. Failure listeners are kept in insertion order, and success notification walks a
 * snapshot of its listeners.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class LoadTask<T> {
   public static final ExecutorService executor = Executors.newCachedThreadPool();
   public final LinkedHashSet<LoadTaskListener<T>> successListeners;
   public final LinkedHashSet<LoadTaskListener<Throwable>> failureListeners;
   public final Handler mainHandler;
   @Nullable
   public volatile AnimationResult<T> result;

   @RestrictTo(RestrictTo.Scope.LIBRARY)
   public LoadTask() {
      throw null;
   }

   @RestrictTo(RestrictTo.Scope.LIBRARY)
   public LoadTask(Callable<AnimationResult<T>> callable, boolean runNow) {
      this.successListeners = new LinkedHashSet<>(1);
      this.failureListeners = new LinkedHashSet<>(1);
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.result = null;
      // With runNow any Throwable from the callable is caught and stored as an error result, so
      // the constructor does not rethrow it.
      if (runNow) {
         try {
            this.setResult(callable.call());
         } catch (Throwable e) {
            this.setResult(new AnimationResult<>(e));
         }
      } else {
         executor.execute(new FutureTaskWrapper(callable));
      }
   }

   public final void setResult(@Nullable AnimationResult<T> newResult) {
      // A second result after a non-null one throws IllegalStateException instead of overwriting
      // the first.
      if (this.result != null) {
         throw new IllegalStateException("A task may only be set once.");
      } else {
         this.result = newResult;
         // Posted rather than run, so the TaskRunnable executes on the main thread after setResult
         // has returned.
         this.mainHandler.post(new TaskRunnable(this, 1));
      }
   }

   public final synchronized void notifySuccess(T value) {
      // Iterating over a copy keeps the loop valid even if the set changes while listeners run.
      Iterator<LoadTaskListener<T>> iterator = (new ArrayList<>(this.successListeners)).iterator();

      while (iterator.hasNext()) {
         iterator.next().onResult(value);
      }
   }

   public final synchronized void addListener(LoadTaskListener<Throwable> listener) {
      AnimationResult<T> current = this.result;
      // A listener added after a failure is called immediately with the stored exception and is
      // still registered afterwards.
      if (current != null) {
         Throwable exception = current.exception;
         if (exception != null) {
            listener.onResult(exception);
         }
      }

      this.failureListeners.add(listener);
   }

   public final synchronized void removeListener(LoadTaskListener<Throwable> listener) {
      this.failureListeners.remove(listener);
   }

   public final class FutureTaskWrapper extends FutureTask<AnimationResult<T>> {
      public FutureTaskWrapper(Callable<AnimationResult<T>> callable) {
         super(callable);
      }

      @Override
      public final void done() {
         // A cancelled future stores nothing; an exception thrown by get becomes an error result
         // instead.
         if (!this.isCancelled()) {
            try {
               LoadTask.this.setResult(this.get());
            } catch (InterruptedException | ExecutionException e) {
               LoadTask.this.setResult(new AnimationResult<>(e));
            }
         }
      }
   }
}
