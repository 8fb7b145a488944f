/*
 * Runnable that performs one of two posted tasks chosen by kind, casting its three untyped
 * arguments to match. Kind 0 refreshes the SKU list after an item has been removed. Any other kind
 * passes a failure to an HttpCallback, with the delegate callback's owner and the throwable as its
 * arguments.
 */
package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class NotifyAdapterRunnable(
    private val region: Any?,
    private val viewModel: Any?,
    private val kind: Int,
    private val requestListener: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val skuAdapter = region as NewMultipleProductActivity.SkuAdapter
                val activity = viewModel as NewMultipleProductActivity
                val finish = requestListener as NewMultipleProductActivity.SkuAdapter.PostRunnable
                val current = skuAdapter.items
                // Fewer than three items left: rebind the adapter instead of animating the removal
                if (current.size < 3) {
                    activity.binding?.recyclerList?.adapter = null
                    activity.binding?.recyclerList?.adapter = activity.skuAdapter
                } else {
                    // Animates the removal at the index stored in the PostRunnable, then rebinds
                    // every remaining position so each row shows its new index; with 4 items,
                    // positions 0 to 3 are rebound.
                    skuAdapter.notifyItemRemoved(finish.index)
                    skuAdapter.notifyItemRangeChanged(0, current.size)
                }
            }

            else -> {
                val delegateCallback = region as ExecutorCallAdapter.ExecutorCall.DelegateCallback
                val callback2 = viewModel as HttpCallback<Any?>
                val th = requestListener as Throwable
                callback2.onFailure(delegateCallback.owner, th)
            }
        }
    }
}
