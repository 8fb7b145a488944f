/*
 * Adapts a dialog into a view click callback that dismisses it.
 */
package com.norvavel.translate

import android.view.View

/**
 * 点击后关闭弹窗的监听器
 */
class DismissOnClickLambda(private val dialog: AppDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
