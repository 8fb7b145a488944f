package com.norvavel.translate

import kotlin.coroutines.Continuation

/**
 * The dispatched continuation of the app's coroutine copy (kotlinx's DispatchedContinuation) as its
 * dispatched tasks see it: the continuation it resumes and its thread-context state.
 */
interface ResumeAwaitOnCompletion<T> {
    val continuation: Continuation<T>
    val countOrElement: Any?
}
