package com.norvavel.translate

import android.view.View

/**
 * A page's click on one of its areas, by [kind]. Kind 4: the touch headset mode's click area
 * (shown while the list is empty) takes the tap, so nothing underneath reacts to it.
 */
class FragmentClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> Unit
        }
    }
}
