/*
 * While no translation is running, marks the activity as restored and shows the guide dialog,
 * whose dismissal goes to ScreenTransDismissListener; clicks during translation are ignored.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class ScreenTransDialogLambda(private val activity: ScreenTranslationActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (!activity.isTranslating) {
            activity.isRestored = true
            GuideDialog(activity, 0).apply {
                setOnDismissListener(ScreenTransDismissListener(activity))
            }.show()
        }
    }
}
