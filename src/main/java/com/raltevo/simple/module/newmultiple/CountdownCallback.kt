/*
 * Drives one SKU row's countdown: ticks write the formatted remaining time into the title. On
 * finish, it drops the timer and removes the expired entry. If that entry was the default, it
 * rebinds the new default, then posts a delayed notify tagged "REMOVE_NOTIFY".
 */
package com.raltevo.simple.module.newmultiple

import com.norvavel.translate.CountdownTimeUtils
import com.norvavel.translate.CountdownTimer
import com.norvavel.translate.MainThreadPoster
import com.raltevo.simple.bean.sub.SkuDetail
import kotlin.jvm.internal.Ref

class CountdownCallback(
    private val holder: NewMultipleProductActivity.SkuViewHolder,
    private val adapter: NewMultipleProductActivity.SkuAdapter,
    private val skuIdRef: Ref.ObjectRef<String>,
    private val activity: NewMultipleProductActivity,
    private val skuDetail: SkuDetail
) : CountdownTimer.Callback() {
    override fun onFinish() {
        adapter.timerMap.remove(skuIdRef.element)
        // Read before removal, so it is the default as it was before this entry left.
        val defaultSkuId = activity.findDefaultDetail()?.sku?.id
        val list = adapter.items
        val index = list.indexOf(skuDetail)
        // Returns -1 when the entry is already gone, and then nothing is changed or posted.
        if (index > -1) {
            list.removeAt(index)
            if (list.isNotEmpty()) {
                activity.setupLayoutManager(activity.skuAdapter.items)
                val currentDefaultSkuId = defaultSkuId
                if (currentDefaultSkuId == skuDetail.sku.id && activity.skuAdapter.items.isNotEmpty()) {
                    activity.findDefaultDetail()?.let {
                        activity.bindRenewalText(it)
                        activity.bindDetail(it)
                    }
                }
            }
            // Cancelling the pending tagged post first leaves only the latest removal's notify to
            // run, after 150 ms.
            MainThreadPoster.removeCallbacks("REMOVE_NOTIFY")
            MainThreadPoster.postDelayedWithTag(
                "REMOVE_NOTIFY",
                150L,
                adapter.PostRunnable(index)
            )


        }
    }

    override fun onStart(millisUntilFinished: Long) {
        holder.binding.titleText.text =
            CountdownTimeUtils.format(millisUntilFinished)
    }

    override fun onTick(millisUntilFinished: Long) {
        holder.binding.titleText.text =
            CountdownTimeUtils.format(millisUntilFinished)

    }
}
