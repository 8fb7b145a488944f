package com.norvavel.translate;

import androidx.annotation.NonNull;

/**
 * Listener called when a {@link Task2} completes.
 *
 * @param <TResult> The result type of the Task2
 */
public interface OnCompleteListener2<TResult> {
  /** Called when the task is complete. */
  void onComplete(@NonNull Task2 task);
}
