/*
 * Click handler for the headset connect screen. Without a network it shows a toast and stops.
 * Otherwise it opens free translation mode when the view model reports a connection, or shows the
 * disconnect dialog.
 */
package com.norvavel.translate

import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.HeadsetConnectFragment

class HeadsetConnectClickListener(private val fragment: HeadsetConnectFragment) :
    (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        val context = fragment.requireContext()
        if (!context.isNetworkAvailable()) {
            ToastUtil.showToastResource(R.string.net_error)
            return
        }
        // The pair's first element is the connection flag; a missing value counts as not
        // connected.
        val isConnected = fragment.viewModel.translationResult.value?.first ?: false
        if (isConnected) {
            fragment.findNavController().navigate(R.id.headset_translate_mode_free_fragment)
        } else {
            fragment.showDisconnectDialog()
        }
    }
}
