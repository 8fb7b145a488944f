/*
 * An item click handler for a language choice dialog. A language that is not already selected is
 * passed to the dialog's listener, if one is set. The dialog closes either way, and onReady does
 * nothing.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language

class SimLangItemClickListener(private val dialog: SimLangChoiceDialog) : DialogClickListener {
    override fun onBindView(itemView: View, holder: AdapterHolder, data: Any) {
        val language = data as Language
        val isSelected = language.isSelected
        if (!isSelected) {
            dialog.listener?.onLanguageSelected(language)
        }
        dialog.dismiss()
    }

    override fun onReady(holder: AdapterHolder) = Unit
}
