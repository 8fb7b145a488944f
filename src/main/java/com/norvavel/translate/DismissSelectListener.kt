/*
 * When the dialog is dismissed, runs the owner's optional not-remind callback, but only if the
 * given view is still selected.
 */
package com.norvavel.translate

import android.content.DialogInterface
import android.view.View

/**
 * 弹窗关闭回调监听器
 */
class DismissSelectListener(private val view: View, private val owner: HeadsetGuideDialog) : DialogInterface.OnDismissListener {
	override fun onDismiss(dialog: DialogInterface) {
		if (view.isSelected) {
			owner.onSelectedNotRemind?.invoke()
		}
	}
}
