/*
 * Runs one callable for an AsyncOperation and reports its result or exception to a TaskResultSink.
 * Cancellation is checked before initialization, after initialization and after the call or its
 * failure. When the StateHolder reports cancellation at any of these points, cleanup tasks run and
 * the listener hears nothing.
 */
package com.norvavel.translate;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A class represents a task runnable.
 */
public final class TaskRunnable5 implements Runnable {

  public final Callable callable;

  public final TaskResultSink listener;

  public final AsyncOperation task;

  public final StateHolder canceled;

  public final AppCacheHolder onCancel;

  public TaskRunnable5(
      AsyncOperation task,
      StateHolder canceled,
      AppCacheHolder onCancel,
      Callable callable,
      TaskResultSink listener) {
    this.task = task;
    this.canceled = canceled;
    this.onCancel = onCancel;
    this.callable = callable;
    this.listener = listener;
  }

  @Override
  public final void run() {
    Callable callable = this.callable;
    TaskResultSink listener = this.listener;
    AsyncOperation task = this.task;
    StateHolder canceled = this.canceled;
    AppCacheHolder onCancel = this.onCancel;
    if (canceled.isCanceled()) {
      onCancel.runCleanupTasks();
    } else {
      // The flag lives on the shared AsyncOperation, so initialize runs before the first task and
      // later tasks skip it.
      AtomicBoolean initialized = task.initialized;
      try {
        Object result;
        try {
          // The operation is initialized once, before its first task runs.
          if (!initialized.get()) {
            task.initialize();
            initialized.set(true);
          }
          if (canceled.isCanceled()) {
            onCancel.runCleanupTasks();
            return;
          }
          result = callable.call();
        } catch (RuntimeException e) {
          // RuntimeExceptions from initialize or call are rethrown as TaskFailureException with
          // code 13 and the original exception as the cause.
          throw new TaskFailureException(13, "Internal error has occurred when executing ML Kit tasks", e);
        }
        // A cancellation that arrives while the callable runs discards its result.
        if (canceled.isCanceled()) {
          onCancel.runCleanupTasks();
        } else {
          listener.setResult(result);
        }
      } catch (Exception e) {
        // A cancellation that coincides with a failure suppresses the error report and runs
        // cleanup instead.
        if (canceled.isCanceled()) {
          onCancel.runCleanupTasks();
        } else {
          listener.setException(e);
        }
      }
    }
  }
}
