package com.norvavel.translate;

import kotlin.jvm.functions.Function1;

/**
 * A handler a cancellable continuation calls once it is cancelled (kotlinx's CancelHandler, as
 * the executor dispatcher copy names it): invoked with the cause.
 */
public abstract class CancellationHandler implements Function1 {
    public abstract void onCancellation(Throwable cause);
}
