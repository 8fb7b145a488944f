/*
 * Click handler that empties the dialog's search field; nothing happens without a binding.
 */
package com.norvavel.translate

import android.view.View

class ClearTextLambda(private val host: SimLangChoiceDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        host.binding?.searchInput?.setText("")
    }
}
