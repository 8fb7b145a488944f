package com.norvavel.translate

import androidx.core.view.isVisible
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultVisibilityHandler(
    private val activity: CompareResultActivity,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.binding?.apply {
            // group and content are always shown exclusively: exactly one is visible.
            group.isVisible = it

            content.isVisible = !it
        }
    }
}
