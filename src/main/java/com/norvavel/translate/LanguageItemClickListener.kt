/*
 * Each click serves exactly one dialog. The bottom-sheet branch returns early. Otherwise
 * choiceDialog must be non-null, which the two public constructors guarantee.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.Language

/**
 * 语言列表项点击监听。
 *
 * 点击未选中的语言时通知对话框的监听器，然后关闭对话框。 One listener for both language dialogs:
 * the bottom sheet (LanguageSelectDialog2) and the choice dialog (LangChoiceDialog).
 */
class LanguageItemClickListener private constructor(
    private val dialog: LanguageSelectDialog2?,
    private val choiceDialog: LangChoiceDialog?
) : ViewCallback {
    constructor(dialog: LanguageSelectDialog2) : this(dialog, null)

    constructor(dialog: LangChoiceDialog) : this(null, dialog)

    /**
     * There is nothing to prepare; all work happens per item.
     */
    override fun onReady(view: AdapterHolder) {}

    override fun onBindView(view: View, holder: AdapterHolder, item: Any) {
        val language = item as Language
        if (dialog != null) {
            // Choosing the language that is already selected skips the listener but still
            // dismisses the dialog.
            if (!language.isSelected) {
                // The bottom sheet always passes true as the second flag.
                dialog.listener?.onLanguageSelected(language, true)
            }
            dialog.dismiss()
            return
        }
        val dialog = choiceDialog!!
        LangChoiceDialog.Companion.DEFAULT_MODE
        val isSelected = language.isSelected
        if (!isSelected) {
            // The choice dialog passes true only when langMode equals 1900.
            dialog.selectListener?.onLanguageSelected(language, dialog.langMode == 1900)
        }
        dialog.dismiss()
    }
}
