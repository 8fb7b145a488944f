/*
 * Click handler for the headset touch-mode fragment that posts mode value 1 to currentMode, then
 * navigates from the translate tab to the headset timer screen.
 */
package com.norvavel.translate

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class ExitTouchModeAction(private val fragment: HeadsetTranslateModeTouchFragment) :
    (View) -> Unit {

    override fun invoke(view: View) {
        // postValue hands the value to the main thread later, so observers may see it only after
        // navigation has begun.
        fragment.viewModel.currentMode.postValue(1)
        fragment.findNavController()
            .navigate(R.id.action_tabTranslateFragment_to_headsetTimerFragment)
    }
}
