/*
 * Runs the holder's suspend task through withContextCompat on the given context, then passes the
 * result to lambdaTask if one is set.
 */
package com.norvavel.translate

import kotlin.coroutines.CoroutineContext

internal class ContextDispatchLambda(
    private val context: CoroutineContext,
    private val callback: LambdaHolder,
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {

        val value =
            AppCoroutineUtils.withContextCompat({ callback.suspendTask?.invoke() }, context)

        callback.lambdaTask?.invoke(value)
    }

}
