package com.norvavel.translate;

public interface ResultSink<T> extends AwaitableResult<T> {

  /**
   * Completes this result with the given value.
   *
   * @return {@code true} if the result was completed, {@code false} otherwise.
   */
  boolean tryComplete(T value);

  /**
   * Completes this result exceptionally with the given cause.
   *
   * @return {@code true} if the result was completed, {@code false} otherwise.
   */
  boolean tryCompleteExceptionally(Throwable cause);

}
