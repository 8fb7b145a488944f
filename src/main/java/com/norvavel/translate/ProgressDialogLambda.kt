package com.norvavel.translate

import androidx.lifecycle.lifecycleScope

internal class ProgressDialogLambda(private val owner: SplashPresenter, private val mode: Int) :
    Function0<Any?> {

    /**
     * Mode 0 shows the dialog only if it is hidden, then starts the follow-up work. Any other mode
     * returns a new ProductLoadingDialog.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            val dialog = owner.loadingDialog
            if (!dialog.isShowing) {
                dialog.show()
            }
            owner.lifecycleScope.launchWithInit(ViewClickLambda2(owner, 2))
            Unit
        }
        else -> ProductLoadingDialog(
            owner.requireActivity()
        )
    }
}
