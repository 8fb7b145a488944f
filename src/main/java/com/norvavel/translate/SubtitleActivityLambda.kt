/*
 * Calls requestOverlayAndStart on the captured subtitle translate activity each time it is
 * invoked.
 */
package com.norvavel.translate

import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleActivityLambda(private val activity: SubtitleTranslateActivity) : Function0<Unit> {
    override fun invoke() {
        activity.requestOverlayAndStart()
    }
}
