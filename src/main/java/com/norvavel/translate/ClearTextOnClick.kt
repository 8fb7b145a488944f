/*
 * Click handler that empties the dialog's search input, and does nothing while the dialog's
 * binding is null.
 */
package com.norvavel.translate

import android.view.View

class ClearTextOnClick(private val host: LanguageSelectDialog2) : Function1<View, Unit> {
    override fun invoke(it: View) {
        host.binding?.searchInput?.setText("")
    }
}
