/*
 * Reacts to a result pair. It does nothing when the first value is true or the fragment has no
 * context. Otherwise it shows a MessageDialog with the headset Bluetooth-disconnected tip and a
 * confirm button, and sets a dismiss listener bound to the fragment.
 */
package com.norvavel.translate

import android.app.Dialog
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class HeadsetDisconnectDialogAction(private val fragment: HeadsetTranslateModeOutputFragment) : (Pair<Boolean, *>) -> Unit {
    override fun invoke(result: Pair<Boolean, *>) {
        if (!result.first) {
            val context = fragment.context
            if (context != null) {
                val wh = fragment
                val messageDialog = MessageDialog(context)
                // The dialog is stored in pendingTask before show(), and the later steps read it
                // back from there. If pendingTask is null by then, the text and the dismiss
                // listener are skipped.
                wh.pendingTask = messageDialog
                messageDialog.show()
                wh.pendingTask?.let {
                    val tips = wh.getString(R.string.headset_trans_bluetooth_disconnected_tips)
                    val confirmText = wh.getString(com.raltevo.simple.R.string.headset_trans_confirm)
                    it.setInfoAndButton(tips, confirmText)
                }
                val taskDialog: Dialog? = wh.pendingTask
                taskDialog?.setOnDismissListener(OutputFragmentDismissListener(wh))
            }
        }
    }
}
