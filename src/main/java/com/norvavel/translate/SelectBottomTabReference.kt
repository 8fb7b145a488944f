/*
 * Click callback that hands the clicked view to the main activity's selectTab.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.MainActivity

class SelectBottomTabReference(private val receiver: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        receiver.selectTab(view)
    }
}
