/*
 * Runs a suspending transform on each value from an upstream flow and sends its output to the
 * downstream collector, with each transform started as a separate job. One shared reference to the
 * last job lets each new value wait for the previous job before its own starts.
 */
package com.norvavel.translate

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * 对上游的每个值执行 [transform]；新值到达时先取消上一个尚未完成的 transform。
 */
class FlowTransform<T, R>(
    val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : UpstreamChannelFlow<T, R>(flow, context, capacity, onBufferOverflow) {
    /**
     * Keeps the same transform and upstream and swaps only the channel settings, so fusing with
     * later operators never drops the transform.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        FlowTransform(transform, upstream, context, capacity, onBufferOverflow)

    override suspend fun collectInternal(collector: FlowCollector<R>) {
        runSuspendScope {
            // Created once per collection and shared by every emit, so each value can see the job
            // started for the value before it; it starts out empty, so the first value waits for
            // nothing.
            val previousJob = Ref.ObjectRef<JobState?>()
            upstream.collect(JobAwareCollector(previousJob, this, this@FlowTransform, collector))
        }
    }
}
