/*
 * Copies the float dialog's result text to the clipboard on click and shows a success toast.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

/**
 * 复制文本点击事件处理器
 */
class CopyTextClickLambda(private val dialog: GlobalFloatTranslateDialog) : (View) -> Unit {
	override fun invoke(v: View) {
		// The copy runs only while the dialog reports isTranslating; otherwise the click does
		// nothing.
		if (!dialog.isTranslating) {
			return
		}
		// A missing result view ends the click with no copy and no toast.
		val text = dialog.resultText?.text ?: return
		ClipboardUtils.copyText(v.context, text.toString())
		MiscUtils.showToastResourceOffset(R.string.global_translate_dialog_copy_success)
	}
}
