/*
 * Shows a toast when there is no network. Otherwise it navigates to the touch-mode screen if the
 * translation result's first value is true, and starts connecting if it is not.
 */
package com.norvavel.translate

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.HeadsetConnectFragment

class HeadsetConnectClickHandler(private val fragment: HeadsetConnectFragment) : (View) -> Unit {
    override fun invoke(view: View) {
                if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    ToastUtil.showToastResource(R.string.normal_network_disable)
                } else {
                    // A null result counts as not true, so the connect path runs.
                    if (fragment.viewModel.translationResult.value?.first == true) {
                        fragment.findNavController().navigate(R.id.headset_translate_mode_touch_fragment)
                    } else {
                        HeadsetConnectFragment.startConnect(fragment)
                    }
                }
            }
}
