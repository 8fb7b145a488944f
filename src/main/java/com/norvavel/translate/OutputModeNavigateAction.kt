/*
 * On a click, posts mode 2 to the view model's current mode, then navigates the output fragment to
 * its camera destination.
 */
package com.norvavel.translate

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class OutputModeNavigateAction(private val fragment: HeadsetTranslateModeOutputFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.currentMode.postValue(2)
        fragment.findNavController().navigate(R.id.action_output_camera)
    }
}
