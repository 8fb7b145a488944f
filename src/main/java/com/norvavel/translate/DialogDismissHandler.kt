/*
 * Dismiss listener whose reaction is chosen by kind. 0 pops the connect fragment's navigation back
 * stack, 1 sends a back press to the touch-mode fragment's activity, and any other value
 * re-enables the screen translation activity's root view. target must be of the type its kind
 * expects, or the cast throws ClassCastException.
 */
package com.norvavel.translate

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.raltevo.simple.module.headset.HeadsetConnectFragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment
import com.raltevo.simple.module.screen.ScreenTranslationActivity

internal class DialogDismissHandler(
    private val target: Any,
    private val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                val fragment = target as HeadsetConnectFragment
                fragment.findNavController().popBackStack()
            }
            1 -> {
                val fragment = target as HeadsetTranslateModeTouchFragment
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                val activity = target as ScreenTranslationActivity
                activity.binding?.root?.isEnabled = true
            }
        }
    }
}
