/*
 * Launches a coroutine in the fragment's lifecycle scope whose result goes to member success or
 * error callbacks bound to that fragment.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope

class StartTranslationLambda(private val owner: PersonalCenterFragment) : () -> Unit {

    override fun invoke() {
        val scope = owner.lifecycleScope
        // The same holder goes to both the start config and the ResultDispatcher.
        val callbacks = CallbackHolder<Any>().apply {
            logoutCoroutine = LogoutCoroutine2(null)
            this.successCallback = MemberSuccessCallback(owner)
            this.errorCallback = MemberErrorCallback(owner)
        }
        CoroutineHelper.launchCoroutine(scope, CoroutineStartConfig(callbacks), 0, ResultDispatcher(DispatcherHolder.dispatcher, callbacks, null), 2)
    }
}
