package com.norvavel.translate

import com.raltevo.simple.R
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

/**
 * The touch mode's connection observer: when the headset is gone it says so, and closing the
 * message leaves the page (DialogDismissHandler kind 1).
 */
class SourceLanguageLiveHandler(private val fragment: HeadsetTranslateModeTouchFragment) :
    (Pair<Boolean, HeadsetDevice?>) -> Unit {
    override fun invoke(pair: Pair<Boolean, HeadsetDevice?>) {
        if (pair.first) return
        val context = fragment.context ?: return
        val dialog = MessageDialog(context)
        fragment.sessionTracker = dialog
        dialog.setOnDismissListener(DialogDismissHandler(fragment, 1))
        dialog.show()
        dialog.setInfoAndButton(
            fragment.getString(R.string.aissfyg_core_leshajianauyjuwidnhbing),
            fragment.getString(R.string.headset_trans_confirm)
        )
    }
}
