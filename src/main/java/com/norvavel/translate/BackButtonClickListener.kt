/*
 * A click callback that turns any view click into a back press on the fragment's activity.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class BackButtonClickListener(
    val fragment: HeadsetTranslateModeTouchFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.requireActivity().onBackPressed()
    }
}
