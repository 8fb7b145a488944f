/*
 * Handles a tap on a language row in the selection dialog: onReady does nothing, and onBindView
 * casts the item to Language, reports it to the dialog's listener, and closes the dialog.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language

class LanguageItemCallback(
    private val owner: LanguageSelectDialog
) : ViewCallback {
    override fun onReady(holder: DataBindingViewHolder) {
    }

    override fun onBindView(view: View, holder: DataBindingViewHolder, item: Any) {
        val language = item as Language
        val self = owner
        // Tapping the language that is already selected sends no event, but the dialog still
        // closes.
        if (!language.isSelected) {
            val listener = self.listener
            if (listener != null) {
                listener.onLanguageSelected(language, true)
            }
        }
        self.dismiss()
    }
}
