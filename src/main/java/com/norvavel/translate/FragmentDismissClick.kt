/*
 * Click handler that removes its owner fragment from the parent fragment manager by committing a
 * remove transaction, which closes the detail view.
 */
package com.norvavel.translate

import android.view.View

class FragmentDismissClick(
    private val owner: TranslationHistoryDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        TranslationHistoryDetailFragment.initialValue
        owner.parentFragmentManager.beginTransaction()
            .remove(owner)
            .commit()
    }
}
