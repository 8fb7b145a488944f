/*
 * On click, disables the activity's root view when a binding exists and shows a GuideDialog whose
 * dismissal goes to DialogDismissHandler, both built with the value 2.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class ScreenTranslationClickHandler(private val screenTranslationActivity: ScreenTranslationActivity) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        val vb=screenTranslationActivity.binding
        vb?.root?.isEnabled=false
        val guideDialog =GuideDialog(screenTranslationActivity, 2)
        guideDialog.setOnDismissListener(DialogDismissHandler(screenTranslationActivity, 2))
        guideDialog.show()
    }
}
