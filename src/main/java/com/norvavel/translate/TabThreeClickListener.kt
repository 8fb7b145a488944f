package com.norvavel.translate

import android.view.View
import com.raltevo.simple.MainActivity

/**
 * The header's profile button (MainActivity's): shows the profile
 * page, the same page as the listLayout tab.
 */
class TabThreeClickListener(private val receiver: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        receiver.selectTab(receiver.binding?.listLayout)
    }
}
