/*
 * Click handler for the headset screen's sound-source entry, with three outcomes checked in order:
 * no network shows a toast, a true translation result opens the sound-source screen, and anything
 * else shows the disconnect dialog.
 */
package com.norvavel.translate

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.HeadsetConnectFragment

class HeadsetSoundSourceClickHandler(
    val headsetConnectFragment: HeadsetConnectFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (!NetworkUtils.isNetworkAvailable(headsetConnectFragment.requireContext())) {
            ToastUtil.showToastResourceOffset(R.string.network_not_connected_toast)
        } else if (headsetConnectFragment.viewModel.translationResult.value?.first == true) {
            headsetConnectFragment.findNavController().navigate(R.id.headsetSoundSourceFragment)
        } else {
            // This branch also runs when translationResult has no value yet, because a null first
            // fails the == true check.
            headsetConnectFragment.showDisconnectDialog()
        }
    }
}
