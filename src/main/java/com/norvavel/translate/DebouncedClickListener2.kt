/*
 * Drops clicks that arrive within intervalMillis of the last accepted click, keeping that time as
 * a tag on the view itself.
 */
package com.norvavel.translate

import android.os.SystemClock
import android.view.View

class DebouncedClickListener2(
    private val intervalMillis: Long,
    private val block: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = SystemClock.uptimeMillis()
        val lastClickTime = view.getTag(R.id.view_tag_last_click_listener) as? Long ?: 0L

        // The comparison is strict: with an interval of 500, a click exactly 500 ms later is
        // dropped.
        if (currentTime - lastClickTime > intervalMillis) {
            view.setTag(R.id.view_tag_last_click_listener, currentTime)
            block(view)
        }
    }
}
