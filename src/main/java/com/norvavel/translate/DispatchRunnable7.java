/*
 * Runnable whose kind picks the action: 0 invokes the target as a Function0, and any other value
 * calls report("POST") on it as a JsonRequest.
 */
package com.norvavel.translate;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable7 implements Runnable
{
  public final Object target;
  public final int kind;

  public DispatchRunnable7(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    Object target = this.target;
    int kind = this.kind;
    // The target's type must match kind, or the cast throws ClassCastException.
    switch (kind)
    {
      // core-ktx View.postOnAnimationDelayed's posted lambda (R8's ViewKt.a): runs the action
      case 0: ((Function0)target).invoke(); break;
      default: ((JsonRequest)target).report("POST"); break;
    }
  }
}
