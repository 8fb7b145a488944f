/*
 * Click handler that passes the result dialog to its listener's onSave, if a listener is set.
 */
package com.norvavel.translate

import android.view.View

class HolderClickAction(private val holder: ImageResultDialog) : (View) -> Unit {

    override fun invoke(it: View) {
        (holder.listener)?.onSave(holder)
    }
}
