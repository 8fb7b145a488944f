/*
 * When called, passes the fragment's activity to VipHelper with the "headset_translator" source;
 * does nothing when the fragment is detached.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class OpenHeadsetTranslatorLambda(
    private val thisRef: HeadsetTranslateModeTouchFragment
) : Function0<Unit> {
    override fun invoke() {
        thisRef.activity?.let {
            VipHelper.startVipOrSubActivity(it, "headset_translator")
        }
    }
}
