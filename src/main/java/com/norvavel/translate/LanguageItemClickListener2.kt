/*
 * Handles picks in a language dialog. A chosen entry is passed to the dialog's listener with
 * false, and then the dialog closes.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language

class LanguageItemClickListener2(
    private val dialog: LanguageSelectDialog2,
) : ViewCallback {

    override fun onReady(holder: AdapterHolder) = Unit

    override fun onBindView(view: View, holder: AdapterHolder, bean: Any) {
        bean as Language
        // An already-selected entry whose language LanguageManager reports as unsupported closes
        // the dialog without notifying the listener.
        if (bean.isSelected) {
            if (!LanguageManager.getInstance().isSupported(bean.language)) {
                dialog.dismiss()
                return
            }
        }
        dialog.listener?.onLanguageSelected(bean, false)
        dialog.dismiss()
    }
}
