package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The About page's hidden six-tap for a user without VIP: asks the pay server for test VIP days
 * ([VipCheckCoroutine]) and reloads the user; the server decides.
 */
class AboutUsClickTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VipCheckCoroutine.run()
    }
}
