/*
 * Wraps a plain function as a suspending lambda; it ignores its LaunchScope argument and calls the
 * function with the captured value.
 */
package com.norvavel.translate

class SuspendInvokeLambda(private val function: (CoroutineScopeHolder) -> Unit, private val value: CoroutineScopeHolder) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        function.invoke(value)
    }
}
