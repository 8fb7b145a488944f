package com.raltevo.simple

import android.view.View
import com.norvavel.translate.setThrottledClickListener

/** The throttled click (a second tap within the interval is dropped) in the form the login pages call it. */
object ClickDebouncer {
    @JvmStatic
    fun clickDebounce(view: View, block: (View) -> Unit) = view.setThrottledClickListener(block)
}
