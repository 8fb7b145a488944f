/*
 * Takes a result directly, or awaits one in the shape of a Kotlin suspend call.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;

public interface ResultCallback {

    void onResult(Object result);

    Object awaitResult(Boolean send, Continuation continuation);

}
