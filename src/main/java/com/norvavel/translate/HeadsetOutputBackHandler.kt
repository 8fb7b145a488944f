/*
 * Sends any click to the hosting activity's back handling; requireActivity throws if the fragment
 * is detached.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class HeadsetOutputBackHandler(private val fragment: HeadsetTranslateModeOutputFragment) : (View) -> Unit {
    override fun invoke(view: View) {
            fragment.requireActivity().onBackPressed()
        }
}
