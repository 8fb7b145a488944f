package com.norvavel.translate;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that invokes the callback stored in CallbackRegistry with -2, and does nothing when no
 * callback is registered.
 */
public final class ResetCallbackRunner implements Runnable {
    @Override
    public final void run() {
        Function1 function1       = CallbackRegistry.callback;
        if (function1 != null) {
            function1.invoke(-2);
        }
    }
}
