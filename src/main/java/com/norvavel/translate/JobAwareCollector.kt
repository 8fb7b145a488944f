/*
 * Collects upstream values for a FlowTransform. For each value, it waits on the job stored for the
 * previous value, then launches a new job that runs the transform into the downstream collector
 * and stores it for the next value.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Ref

class JobAwareCollector<T, R>(
    private val job: Ref.ObjectRef<JobState?>,
    private val scope: CoroutineScopeHolder,
    private val flow: FlowTransform<T, R>,
    private val downstream: FlowCollector<R>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // 取消上一个任务并等待其结束
        job.element?.run {
            // The listener is registered before join, so it is attached before this emit resumes.
            invokeOnCompletion(JobCompletionListener())
            // Suspends upstream collection until the earlier job finishes, so transforms never
            // overlap.
            join()
        }
        job.element = AppCoroutineUtils.launchCoroutine(
            scope,
            null,
            4,
            {
                flow.transform(downstream, value)
            },
            1
        )
    }
}
