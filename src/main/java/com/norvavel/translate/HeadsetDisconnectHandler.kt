package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment
import kotlin.jvm.functions.Function1

/**
 * 连接监听，用于连接设备断开后处理
 */
class HeadsetDisconnectHandler(private val fragment: HeadsetTranslateModeFreeFragment) : Function1<Pair<Boolean, *>, Unit> {

    /**
     * Acts only when pair.first is false, and the second value is ignored. Nothing is shown while
     * the fragment has no context.
     */
    override fun invoke(pair: Pair<Boolean, *>) {
        if (!pair.first) {
            val safeContext = fragment.context
            if (safeContext != null) {
                MessageDialog(safeContext).let {
                    // The dialog is kept in fragment.audioPlayer, and its text is set after
                    // show().
                    fragment.audioPlayer = it
                    it.setOnDismissListener(DismissListener(fragment, 1))
                    fragment.audioPlayer?.show()
                    fragment.audioPlayer?.setInfoAndButton(
                        fragment.getString(R.string.aissfyg_core_leshajianauyjuwidnhbing),
                        fragment.getString(R.string.headset_trans_confirm)
                    )
                }
            }
        }
    }
}
