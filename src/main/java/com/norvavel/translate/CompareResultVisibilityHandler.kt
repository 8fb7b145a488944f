/*
 * Observer callback for CompareResultActivity that shows either the group view or the content
 * view, never both, according to a Boolean value.
 */
package com.norvavel.translate

import androidx.core.view.isVisible
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultVisibilityHandler(
    private val activity: CompareResultActivity,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null or non-Boolean value fails this cast and throws.
        val it = value as Boolean
        activity.binding?.apply {
            group.isVisible = it

            content.isVisible = !it
        }
    }
}
