package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language

/**
 * 语言列表项点击监听。
 *
 * 点击未选中的语言时通知对话框的监听器，然后关闭对话框。
 */
class LanguageItemClickListener(private val dialog: LanguageSelectDialog2) : ViewCallback {
    override fun onReady(view: AdapterHolder) {}

    override fun onBindView(view: View, holder: AdapterHolder, item: Any) {
        val language = item as Language
        // Picking the language that is already selected sends no callback, but the dialog still
        // closes.
        if (!language.isSelected) {
            dialog.listener?.onLanguageSelected(language, true)
        }
        dialog.dismiss()
    }
}
