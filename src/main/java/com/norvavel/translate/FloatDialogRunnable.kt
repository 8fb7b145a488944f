/*
 * When actorState is 0 it requests focus on the translate dialog; for any other value it cancels
 * the dialog's translate task, if there is one, and shows the network error toast.
 */
package com.norvavel.translate

import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

internal class FloatDialogRunnable(
    private val dialog: GlobalFloatTranslateDialog,
    private val actorState: Int
) : Runnable {

    override fun run() {
        when (actorState) {
            0 -> {
                dialog.requestFocus()
            }

            else -> {
                dialog.translateTask?.cancel(null)
                ToastUtil.showToastResourceOffset(R.string.network_error)
            }
        }
    }
}
