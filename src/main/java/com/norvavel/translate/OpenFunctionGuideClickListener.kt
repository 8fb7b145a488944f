/*
 * Opens FunctionGuideActivity from the screen translation activity when clicked. The clicked view
 * is not used, and the intent carries no extras.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.guide.FunctionGuideActivity
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class OpenFunctionGuideClickListener(private val activity: ScreenTranslationActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val DEFAULT = FunctionGuideActivity.DEFAULT

        with(activity) {
            startActivity(Intent(this, FunctionGuideActivity::class.java))
        }
    }
}
