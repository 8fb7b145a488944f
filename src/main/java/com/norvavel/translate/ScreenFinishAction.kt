/*
 * Click handler that ignores the clicked view and finishes the screen translation activity it was
 * built with.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class ScreenFinishAction(activity: ScreenTranslationActivity) : (View) -> Unit {
    val activity: ScreenTranslationActivity

    init {
        this.activity = activity
    }

    override fun invoke(it: View) {
        activity.finish()
    }
}
