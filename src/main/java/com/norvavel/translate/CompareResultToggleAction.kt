/*
 * Flips the compare screen's region adapter between showing original text and not, redraws every
 * row, then sets the toggle icon and label colour to match.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultToggleAction(val activity: CompareResultActivity) : Function0<Unit> {
    override fun invoke() {
        val adapter = activity.regionAdapter
        adapter.showOriginal = !adapter.showOriginal
        adapter.notifyDataSetChanged()
        // The flag is read after flipping, so the active look marks original mode.
        if (adapter.showOriginal) {
            activity.binding?.toggleIcon?.setImageResource(R.drawable.ic_toggle_active)
            activity.binding?.toggleText?.setTextColor(activity.getColor(R.color.color_primary))
        } else {
            activity.binding?.toggleIcon?.setImageResource(R.drawable.ic_toggle_inactive)
            activity.binding?.toggleText?.setTextColor(activity.getColor(R.color.color_text_primary))
        }
    }
}
