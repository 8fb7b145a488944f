package com.norvavel.translate

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tools.pay.PaySdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A failed subscription call, with the SubInfoError code that says why. */
class SubError(val code: Int, message: String? = null) : Exception(message)

object SubInfoError {
    /** No subscription of the user still renews. */
    const val NO_MORE_PRODUCT_RENEWAL = 1001

    /** The pay server refused (or did not answer) the cancellation. */
    const val CANCEL_FAILED = 1002
}

/** The renewal page's subscription calls. */
class VipServiceRepository {
    /**
     * Cancels every subscription of the user that still renews; throws SubError with
     * NO_MORE_PRODUCT_RENEWAL when none does, CANCEL_FAILED when the server refuses one.
     */
    suspend fun cancelAutoRenewal(activity: Activity): Boolean {
        val renewing = PaySdk.querySubscribeInfoAll().filter { it.isRenewal }
        if (renewing.isEmpty()) throw SubError(SubInfoError.NO_MORE_PRODUCT_RENEWAL)
        for (info in renewing) {
            val agreementId = info.agreementId?.toLongOrNull()
            val response = if (agreementId != null) {
                PaySdk.cancelSubscribeBySubId(agreementId)
            } else {
                PaySdk.cancelSubscribe(info.payChannel ?: 1)
            }
            if (response?.isSuccess != true) throw SubError(SubInfoError.CANCEL_FAILED, response?.message?.messageInfo)
        }
        return true
    }
}

/** The request a page runs with runCoroutine: onRequest's work, then onSuccess or onError on the main thread. */
class PageRequestScope {
    internal val request = CoroutineRequest<Any?>()

    fun onRequest(block: suspend () -> Any?) {
        request.block = block
    }

    fun onSuccess(block: (Any?) -> Unit) {
        request.onSuccess = block
    }

    fun onError(block: (Throwable) -> Unit) {
        request.onError = block
    }
}

/** Runs the request in the page's lifecycleScope, so it ends with the page. */
fun LifecycleOwner.runCoroutine(init: PageRequestScope.() -> Unit): Job {
    val request = PageRequestScope().apply(init).request
    return lifecycleScope.launch(RequestExceptionHandler(request), block = RequestCoroutine(Dispatchers.Main, request))
}

/** The page is closing: finishing or destroyed. */
val Activity.isFinish: Boolean
    get() = isFinishing || isDestroyed
