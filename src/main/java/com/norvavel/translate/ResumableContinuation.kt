/*
 * Stores each resume result, sets the top bit of label, then re-enters parent.resume with itself,
 * whose return value becomes the result of invokeSuspend.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumableContinuation<T>(
    val parent: ResumeOwner<T>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return parent.resume(this)
    }
    var result: Any? = null
    var pendingOwner: ResumeOwner<T>? = null
    var pendingCall: SafeCollector<T>? = null
    var label = 0
}
