/*
 * Click handler that navigates from the headset settings fragment to the About destination and
 * ignores the clicked view.
 */
package com.norvavel.translate

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.setting.HeadsetSettingsFragment

class HeadsetSettingsNavLambda(private val fragment: HeadsetSettingsFragment) : (View) -> Unit {
    override fun invoke(v: View) { fragment.findNavController().navigate(R.id.action_to_AboutFragment) }
}
