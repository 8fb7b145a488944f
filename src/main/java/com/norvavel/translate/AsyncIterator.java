/*
 * Suspending iterator: hasNext reports through a Kotlin continuation, and next then returns the
 * element.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;

public interface AsyncIterator<E> {
    Object hasNext(Continuation<? super Boolean> continuation);

    E next();
}
