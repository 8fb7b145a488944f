/*
 * Click handler that posts mode 0 to the fragment's view model and then navigates to the app
 * launch destination through the fragment's nav controller.
 */
package com.norvavel.translate

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.HeadsetConnectFragment

class HeadsetConnectClick(private val fragment: HeadsetConnectFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.currentMode.postValue(0)
        fragment.findNavController().navigate(R.id.action_to_app_launch_fragment)
    }
}
