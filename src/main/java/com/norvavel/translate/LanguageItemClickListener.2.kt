package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language

class LanguageItemClickListener(private val dialog: LangChoiceDialog) : ViewCallback {
    override fun onReady(holder: ItemViewHolder) {
    }

    override fun onBindView(view: View, holder: ItemViewHolder, item: Any) {
        // Throws ClassCastException if the item is not a Language.
        val language = item as Language
        LangChoiceDialog.Companion.DEFAULT_MODE
        val isSelected = language.isSelected
        // Picking the already selected language only dismisses the dialog. The flag passed is true
        // only when langMode equals 1900.
        if (!isSelected) {
            dialog.selectListener?.onLanguageSelected(language, dialog.langMode == 1900)
        }
        dialog.dismiss()
    }
}
