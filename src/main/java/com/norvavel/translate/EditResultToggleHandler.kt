package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.direct.EditResultActivity

class EditResultToggleHandler(private val activity: EditResultActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        // The current enabled state picks the direction. Leaving edit mode translates the text,
        // and entering it opens the keyboard.
        val source = activity.views?.inputEdit?.isEnabled == true
        activity.views?.inputEdit?.isEnabled = !source
        activity.views?.titleText?.setText(if (source) R.string.edit_result else R.string.edit)
        if (source) {
            activity.viewModel.translateTexts(
                activity.views?.inputEdit?.text
            )
        } else {
            (activity.views?.inputEdit).showSoftInput(0)
        }
    }
}
