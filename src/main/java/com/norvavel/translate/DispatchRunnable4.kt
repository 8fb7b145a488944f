/*
 * Runnable that carries out one of two deferred actions, chosen by msgType: 0 shows an original
 * image on a MultiImageItem, and any other value delivers an HTTP result to a callback.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.ImageMediaResultBean
import com.raltevo.simple.module.camera.multiple.MultiImageItem
import java.io.IOException

class DispatchRunnable4(
    private val target: Any?,
    private val extra: Any?,
    private val msgType: Int,
    private val item: Any?,
) : Runnable {
    override fun run() {
        val i = msgType
        val any = item
        val any1 = extra
        val any2 = target
        when (i) {
            0 -> {
                (any2 as MultiImageItem).showOriginalImage((any1 as BaseBinding2).cameraOriginalIv, any as ImageMediaResultBean)
            }

            else -> {
                val call = any2 as ExecutorCallAdapterFactory.ExecutorCallbackCall<Any?>
                val switch = any1 as HttpCallback<Any?>
                val response = any as HttpResponse<Any?>
                // If the call was canceled before delivery, onFailure receives an
                // IOException("Canceled") and the response is not passed on.
                if (call.delegate.isCanceled()) {
                    switch.onFailure(call, IOException("Canceled"))
                } else {
                    switch.onResponse(call, response)
                }
            }
        }
    }
}
