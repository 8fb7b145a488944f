/*
 * Reacts to connection updates given as a (connected, device) pair, and only a false first value
 * does anything. If the fragment still has a context, a message dialog is stored on the fragment
 * and given a dismiss listener. It is then shown and filled with the disconnect text and the
 * confirm button.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

/**
 * 连接监听，用于连接设备断开后处理
 */
class HeadsetDisconnectHandler(private val fragment: HeadsetTranslateModeFreeFragment) : (Pair<Boolean, HeadsetDevice?>) -> Unit {

    override fun invoke(pair: Pair<Boolean, HeadsetDevice?>) {
        if (!pair.first) {
            val safeContext = fragment.context
            // Fragment.getContext is null once the fragment is detached, so no dialog appears
            // then.
            if (safeContext != null) {
                MessageDialog(safeContext).let {
                    // The dialog is kept in fragment.disconnectDialog, and its text is set after
                    // show().
                    fragment.disconnectDialog = it
                    it.setOnDismissListener(DismissListener(fragment, 1))
                    fragment.disconnectDialog?.show()
                    fragment.disconnectDialog?.setInfoAndButton(
                        fragment.getString(R.string.aissfyg_core_leshajianauyjuwidnhbing),
                        fragment.getString(R.string.headset_trans_confirm)
                    )
                }
            }
        }
    }
}
