package com.norvavel.translate

import com.tools.pay.PaySdk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * @explain 订阅指令加载
 */
class SubscriptionLoader(private val fragment: OpenRecordFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: OpenRecordFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val list = PaySdk.querySubscribeRecord()
        // Null shows the net error view; an empty or non-empty list hides it.
        // Records change only for a non-empty list.
        if (list == null) {
            fragment.setNetErrorVisible(true)
        } else if (list.isEmpty()) {
            fragment.setNetErrorVisible(list.isNotEmpty())
        } else {
            fragment.setNetErrorVisible(false)
            val value = fragment.adapter
            // Without an adapter the fetched records are dropped.
            if (null != value) {
                value.records.clear()
                value.records.addAll(list)
                value.notifyDataSetChanged()
            }
        }
    }

}
