/*
 * Closes the host activity on click; if the fragment has no activity, nothing happens.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetConnectFragment

class CloseHeadsetLambda(
    private val thisRef: HeadsetConnectFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        thisRef.activity?.finish()
    }
}
