/*
 * Item callback for the language choice dialog that reports the tapped language and then closes
 * the dialog.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language

class LanguageSelectListener(private val owner: SimLangChoiceDialog) : ViewCallback {
    override fun onBindView(target: View, holder: AdapterHolder, item: Any) {
        val language = item as Language
        SimLangChoiceDialog.Companion
        // An already selected language is reported again only when the dialog came from the screen
        // page, and the dialog closes either way.
        if (!language.isSelected || owner.fromPage == "from_page_screen") {
            owner.listener?.onLanguageSelected(language)
        }
        owner.dismiss()
    }
    override fun onReady(holder: AdapterHolder) {}
}
