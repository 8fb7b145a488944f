package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

/** The float ball's state icon on the screen translation page: a tap toggles the ball like its switch. */
class StatusIconClickLambda(private val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        FloatingBallClickHandler(activity).invoke(view)
    }
}
