/*
 * Casts the bound data to a Language, reports it to the dialog's listener with false unless it is
 * already selected, and always dismisses the dialog.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language

class LanguageDialogItemListener(
    private val owner: LanguageSelectDialog
) : ViewCallback {
    override fun onBindView(view: View, item: AdapterHolder, data: Any) {
        val language = data as Language
        if (!language.isSelected) {
            owner.listener?.onLanguageSelected(language, false)
        }
        owner.dismiss()
    }

    override fun onReady(holder: AdapterHolder) {
    }
}
