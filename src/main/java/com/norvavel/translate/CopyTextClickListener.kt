/*
 * Click handler that copies the floating dialog's title text to the clipboard and shows a copied
 * toast; a null title view or null text does nothing.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

class CopyTextClickListener(
    dialog: GlobalFloatTranslateDialog
) : (View) -> Unit {

    val dialog = dialog

    override fun invoke(view: View) {
        dialog.titleText?.text?.let {

            ClipboardUtils.copyText(
                view.context,
                it.toString()
            )

            MiscUtils.showToastResourceOffset(R.string.money_copied)
        }
    }
}
