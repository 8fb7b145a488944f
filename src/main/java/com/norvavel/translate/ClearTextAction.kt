/*
 * Empties the dialog's search field on click when bound.
 */
package com.norvavel.translate

import android.view.View

class ClearTextAction(
    val owner: LangChoiceDialog
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        owner.binding?.searchInput?.setText("")
    }
}
