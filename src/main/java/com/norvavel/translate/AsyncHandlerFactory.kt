/*
 * Builds Handlers whose messages are asynchronous on a given Looper, and keeps one such handler
 * for the main looper as a coroutine dispatcher. That dispatcher is created once, when the object
 * is first used. If creating it throws, the field stays null and the object still initializes.
 */
package com.norvavel.translate

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    private val handler: HandlerDispatcher? = runCatching { AsyncHandlerFactory.createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    /**
     * Creates an asynchronous Handler: Handler.createAsync on API 28+,
     * otherwise the hidden async constructor, falling back to a plain Handler.
     */
    @JvmStatic
    @VisibleForTesting
    fun createAsyncHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        } else {
            return try {
                val constructor =
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                // The true argument selects the async variant. Only a missing constructor falls
                // back to a plain Handler; other reflection errors reach the caller.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
