package com.norvavel.translate;

import kotlin.jvm.functions.Function1;

/**
 * A cancellable continuation's cancel handler (kotlinx's CancelHandler, as the copies name it):
 * called with the cause once the continuation is cancelled.
 */
public abstract class BaseAdapter implements Function1 {
    public abstract void cancel(Throwable cause);
}
