/*
 * An action that opens the VIP or subscription screen with the "headset_translator" string. It is
 * skipped when the fragment has no activity.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetTranslatorOpenAction(
    private val fragment: HeadsetTranslateModeTouchFragment,
) : () -> Unit {
    override fun invoke() {
        val activity = this.fragment.activity
        if (activity != null) {
            VipHelper.startVipOrSubActivity(activity, "headset_translator")
        }
    }
}
