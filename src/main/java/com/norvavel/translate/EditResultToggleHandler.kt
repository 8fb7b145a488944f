/*
 * Each click toggles the activity's source text view between editable and read-only.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.EditResultActivity

class EditResultToggleHandler(private val activity: EditResultActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        // source holds the state before the toggle.
        val source = activity.binding?.tvSourceText?.isEnabled == true
        activity.binding?.tvSourceText?.isEnabled = !source
        activity.binding?.edit?.setText(if (source) R.string.edit_result else R.string.edit)
        // Leaving edit mode sends the edited text for translation, while entering it opens the
        // soft keyboard on the source view.
        if (source) {
            activity.viewModel.translateTexts(
                activity.binding?.tvSourceText?.text
            )
        } else {
            KeyboardUtils.showSoftInput(activity.binding?.tvSourceText, 0)
        }
    }
}
