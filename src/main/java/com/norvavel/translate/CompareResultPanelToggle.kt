/*
 * Flips the compare-result divider between visible and gone on each invocation, then swaps the
 * toggle icon and label so they offer the opposite action. The binding is read fresh on every
 * call, and nothing happens while the binding or its divider is null.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultPanelToggle(private val activity: CompareResultActivity) : () -> Unit {

    override fun invoke() {
        val b = activity.binding
        if (b == null || b.divider == null) return

        val isShowing = b.divider.visibility == View.VISIBLE
        b.divider.visibility = if (isShowing) View.GONE else View.VISIBLE
        // isShowing holds the state before the flip, so a divider that was visible gets the open
        // icon and the show label.
        if (isShowing) {
            activity.binding?.toggleIcon?.setImageResource(R.drawable.ic_compare_panel_open)
            activity.binding?.toggleText?.setText(R.string.compare_panel_show)
        } else {
            activity.binding?.toggleIcon?.setImageResource(R.drawable.ic_compare_panel_close)
            activity.binding?.toggleText?.setText(R.string.compare_panel_hide)
        }
    }
}
