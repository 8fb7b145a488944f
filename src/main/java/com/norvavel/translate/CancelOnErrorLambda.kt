package com.norvavel.translate

/**
 * 返回一个在收到异常时取消 [job] 的回调。
 *
 * @param job 要取消的 [HttpCall]
 */
@Suppress("FunctionName")
fun CancelOnErrorLambda(job: HttpCall<*>): (Throwable) -> Unit {
    return {
        // The Throwable is ignored, and any error cancels the job the same way.
        job.cancel()
    }
}
