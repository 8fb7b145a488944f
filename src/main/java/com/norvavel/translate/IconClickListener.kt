package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

/** The multi-product page's member-notice check: a tap ticks or unticks it (handlePayClick reads it). */
class IconClickListener(private val activity: NewMultipleProductActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        view.isSelected = !view.isSelected
    }
}
