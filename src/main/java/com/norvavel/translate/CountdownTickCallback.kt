package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

/**
 * The multi-product page's own timer: it starts at 0, so it has no time to show; when it ends the
 * rows are bound again (each row keeps its own countdown in the adapter's timer map).
 */
class CountdownTickCallback(private val activity: NewMultipleProductActivity) : CountdownTimer.TickListener {
    override fun onTick(remaining: Long) {}

    override fun onFinish() {
        activity.skuAdapter.notifyDataSetChanged()
    }
}
