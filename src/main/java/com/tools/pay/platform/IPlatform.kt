/*
 * Defines the contract that each payment channel implements, along with shared default behaviour.
 * An interface cannot hold state in a field, so each platform's lifecycle callback is kept in one
 * process-wide concurrent map keyed by the platform instance. Setting the property stores or
 * removes that entry, and resetLifecycleCallbacks unregisters the callback from the Application
 * before clearing it. withNextResumed suspends until a given activity resumes, and configureSkus
 * fills in coin counts for type-3 SKUs.
 */
package com.tools.pay.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import com.tools.pay.ActivityLifecycleObserver
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

interface IPlatform {
    val payChannel: Int

    fun init(context: Context) { }
    fun login(request: LoginRequest, listener: LoginListener?)
    fun pay(request: PayRequest, callback: PayCallback)

    /**
     * 保存每个 [IPlatform] 当前注册的 Activity 生命周期回调。
     */
    companion object {
        val callbacks = ConcurrentHashMap<IPlatform, Application.ActivityLifecycleCallbacks>()
    }
    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks?
        get() {
            return callbacks[this]
        }
        set(value) {
            if (null != value) {
                callbacks[this] = value
            } else {
                callbacks.remove(this)
            }
        }

    fun resetLifecycleCallbacks(activity: Activity? = null) {
        lifecycleCallbacks?.let {
            // Unregistering needs the Application; when no activity is given, the SDK's context is
            // used.
            val appContext = (activity?.applicationContext ?: PaySdk.context) as Application
            appContext.unregisterActivityLifecycleCallbacks(it)
        }
        // This runs even when nothing was registered, so the map entry is always removed.
        lifecycleCallbacks = null
    }

    /**
     * 等待页面下一次恢复（[android.app.Activity.onResume]）后执行 [block]。
     */
    suspend fun <R> withNextResumed(
        activity: Activity,
        excludeActivities: List<String> = ActivityLifecycleObserver.defaultExcludeActivities,
        block: () -> R
    ): R = suspendCancellableCoroutine {
        val application = activity.applicationContext as Application
        var ref: Application.ActivityLifecycleCallbacks? = null
        fun unregister() {
            ref?.let {
                application.unregisterActivityLifecycleCallbacks(it)
            }
            // Nulling ref makes a second unregister, whether from the resume handler or from
            // cancellation, do nothing.
            ref = null
        }
        val lifecycleCallbacks = ActivityLifecycleObserver(excludeActivities) { resumed ->
            if (resumed === activity) {
                unregister()
                // If the coroutine was already cancelled, block is not run.
                if (it.isActive) {
                    // An exception thrown by block resumes the caller with that failure instead of
                    // escaping the lifecycle callback.
                    val r = runCatching { block() }
                    it.resumeWith(r)
                }
            }
        }
        ref = lifecycleCallbacks
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // On cancellation the callback is removed, so it does not outlive the waiting coroutine.
        it.invokeOnCancellation {
            unregister()
        }
    }

    /**
     * 配置所需购买的商品信息。
     *
     * 对类型为 3 的商品，会从 `external` 中解析出 `coin` 与 `bonusCoin` 数量。
     */
    suspend fun configureSkus(autoQueryThirdSku: Boolean, skus: List<Sku>) {
        skus.forEach {
            if (it.skuType == 3) {
                try {
                    // A null external becomes "", which JSONObject rejects; the catch below then
                    // leaves coin and bonusCoin unchanged.
                    val json = JSONObject(it.external ?: "")
                    // optLong returns 0 for a missing key, so a JSON object without "coin" sets
                    // coin to 0.
                    it.coin = json.optLong("coin")
                    it.bonusCoin = json.optLong("bonusCoin")
                } catch (ex: Throwable) { /*忽略*/ }
            }
        }
    }
}
