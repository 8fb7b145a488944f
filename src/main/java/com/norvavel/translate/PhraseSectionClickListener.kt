package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.phrases.PhraseSection

/**
 * A tap on a phrase book section row (the class was missing; PhraseSectionAdapter sets it on each
 * row): hands the row's section to the adapter's onSectionClick, if one is set.
 */
class PhraseSectionClickListener(
    private val adapter: PhraseSectionAdapter,
    private val section: PhraseSection
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onSectionClick?.invoke(section)
    }
}
