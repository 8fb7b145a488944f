/*
 * Removes the service's guide view from its window manager at once, if present, then clears the
 * reference.
 */
package com.norvavel.translate

import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService

class RemoveSubtitleGuideViewAction(val service: SubtitleFloatService) : () -> Unit {

    override fun invoke() {
        service.guideView?.let {
            it.windowManager.removeViewImmediate(it)
        }
        service.guideView = null
    }
}
