/*
 * Click handler that, unless the activity was restored, marks it as translating and shows
 * GuideDialog with argument 1; DialogDismissListener2 handles the dismissal.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class ScreenTranslationClick(private val activity: ScreenTranslationActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!activity.isRestored) {
            activity.isTranslating = true
            GuideDialog(activity, 1).apply {
                setOnDismissListener(DialogDismissListener2(activity))
                show()
            }
        }
    }
}
