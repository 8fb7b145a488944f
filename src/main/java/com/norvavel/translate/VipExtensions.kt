package com.norvavel.translate

import android.view.View
import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A short toast of a string resource, in the form the VIP pages call it. */
fun ToastUtils.show(@StringRes resId: Int) = ToastUtil.showToastResource(resId)

/** What launchWithInit runs: the block given to onInit. */
class InitLaunchScope {
    internal var block: (suspend () -> Unit)? = null

    fun onInit(block: suspend () -> Unit) {
        this.block = block
    }
}

/** Launches in scope the onInit block that init sets, as the subscription pages write it. */
fun AppUtils.launchWithInit(scope: CoroutineScope, init: InitLaunchScope.() -> Unit): Job {
    val block = InitLaunchScope().apply(init).block
    return scope.launch { block?.invoke() }
}

/** setThrottledClickListener under the name the VIP dialogs use. */
fun View.throttledClick(block: (View) -> Unit) = setThrottledClickListener(block)

/** Opens url in the app's web page with title, as the subscription dialogs' links call it. */
fun openWebClient(context: android.content.Context, url: String, title: String) = ToastUtil.startWebActivity(context, url, title)

/** Cents to yuan (formatAmount) under the name the VIP pages use. */
fun CryptoUtils.Companion.changeF2Y(amount: String?): String = formatAmount(amount)

/** Launches block in scope, as the subscription pages write it. */
fun AppUtils.launchInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

/** Whether a network is up, as the VIP pages ask it of a context. */
fun android.content.Context.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)

/** Logs this text as an error under tag, in the form `"...".logE(tag)`. */
fun String.logE(tag: String) = AppLogger.e(tag, this)
