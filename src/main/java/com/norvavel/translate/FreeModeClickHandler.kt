/*
 * Click handler for the headset free-mode fragment that posts mode value 3 to currentMode, then
 * uses the same navigation action as the touch-mode handler.
 */
package com.norvavel.translate

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class FreeModeClickHandler(private val fragment: HeadsetTranslateModeFreeFragment) :
    (View) -> Unit {

    override fun invoke(view: View) {
        // postValue is asynchronous, so the new mode can reach observers after the navigate call.
        fragment.viewModel.currentMode.postValue(3)
        fragment.findNavController()
            .navigate(R.id.action_tabTranslateFragment_to_headsetTimerFragment)
    }
}
