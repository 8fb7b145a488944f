package com.norvavel.translate;

import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

/**
 * Listener called when a {@link Task} completes.
 *
 * @param <TResult> The result type of the Task
 */
public interface OnCompleteListener2<TResult> {
  /** Called when the task is complete. */
  void onComplete(@NonNull Task task);
}
