/*
 * Click handler that turns the headset free-mode back button into a back press on the hosting
 * activity.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class HeadsetFreeModeBackClickListener(private val fragment: HeadsetTranslateModeFreeFragment) :
    (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        fragment.requireActivity().onBackPressed()
    }
}
