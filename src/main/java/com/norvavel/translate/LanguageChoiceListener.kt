/*
 * Passes a language picked in the dialog to the document activity's view model, together with the
 * isSrc flag fixed at construction, so one class serves both pickers.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.document.DocumentTransActivity

class LanguageChoiceListener(
    private val docActivity: DocumentTransActivity,
    private val isSrc: Boolean
) :
    SimLangChoiceDialog.LanguageSelectListener {
    override fun onLanguageSelected(bean: Language) {
        docActivity.viewModel.saveLanguage(bean, isSrc)
    }
}
