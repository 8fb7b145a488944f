/*
 * Passes the bound phrase item to the holder's onItemSelected on click; a null callback makes it a
 * no-op.
 */
package com.norvavel.translate

import android.view.View

class ClickDispatchHandler(
    private val holder: PhrasesListAdapter.PhraseViewHolder,
    private val item: PhrasesListAdapter.PhraseItem,
) : (View) -> Unit {
    override fun invoke(view: View) {
                holder.onItemSelected?.invoke(item)
            }
}
