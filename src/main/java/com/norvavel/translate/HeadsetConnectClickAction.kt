/*
 * On a click, opens the VIP or subscription screen with the source tag "headset_translator", and
 * does nothing when the fragment has no context.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetConnectFragment

class HeadsetConnectClickAction(private val fragment: HeadsetConnectFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.context?.let { context ->
            VipHelper.startVipOrSubActivity(context, "headset_translator")
        }
    }
}
