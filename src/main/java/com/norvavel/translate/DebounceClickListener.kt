/*
 * Forwards a click to the action unless CommonUtils.isFastClick reports it came too soon after the
 * previous one.
 */
package com.norvavel.translate

import android.view.View

class DebounceClickListener(
    private val action: (View) -> Unit,
    private val target: View
) : View.OnClickListener {

    private val debounceMillis: Long = 500

    override fun onClick(view: View) {
        // The check uses the stored target, not the clicked view.
        if (!CommonUtils.isFastClick(target, debounceMillis)) {
            action(view)
        }
    }
}
