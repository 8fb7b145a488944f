/*
 * Clears the URL input of the held binding each time it is invoked as a click handler.
 */
package com.norvavel.translate

import android.view.View

class ClearTextClick(private val holder: BaseLayoutBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.urlInput.setText(null)
    }
}
