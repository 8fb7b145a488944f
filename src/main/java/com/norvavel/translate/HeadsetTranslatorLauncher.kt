/*
 * Callback that opens the VIP or subscription screen tagged "headset_translator"; it does nothing
 * when the fragment has no activity.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetTranslatorLauncher(private val fragment: HeadsetTranslateModeTouchFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.activity?.let {
            VipHelper.startVipOrSubActivity(it, "headset_translator")
        }
    }
}
