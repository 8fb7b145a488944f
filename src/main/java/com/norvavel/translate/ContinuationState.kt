/*
 * Serves as the resumable frame for ExceptionUtils.emitFromChannel: it keeps the resumed value, a
 * step label, the collector, the channel and a started flag. Each resume stores the value and
 * calls emitFromChannel again with this frame. The suppression lets the class extend the stdlib's
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var result:Any? = null

    @JvmField
    var label:Int = 0

    @JvmField
    var owner: FlowCollector<*>? = null

    @JvmField
    var state:SendChannel<*>? = null

    @JvmField
    var started = false
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit to mark the frame as resumed, while the step number stays in the lower
        // bits.
        label = label or Int.MIN_VALUE
        return ExceptionUtils.emitFromChannel(null, null, false, this)
    }
}
