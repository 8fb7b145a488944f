/*
 * Invokes the callback registered in CallbackRegistry with -3, and does nothing when none is
 * registered.
 */
package com.norvavel.translate;

import kotlin.jvm.functions.Function1;

public final class ConfigCallbackRunner implements Runnable {

    @Override
    public final void run() {
        Function1 messageCallback = CallbackRegistry.callback;
        if (messageCallback != null) {
            messageCallback.invoke(-3);
        }
    }
}
