package com.norvavel.translate

/**
 * 返回一个在收到异常时取消 [job] 的回调。
 *
 * @param job 要取消的 [Call2]
 */
@Suppress("FunctionName")
fun CancelOnErrorLambda(job: Call2<*>): (Throwable) -> Unit {
    return {
        // The Throwable is ignored, and any error cancels the job the same way.
        job.cancel()
    }
}
