package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.setting.AboutUsActivity

/**
 * Closes the about screen on click; the clicked view is not used (AboutUsActivity's, like the
 * other screens' finish lambdas).
 */
class BackClickListener(private val activity: AboutUsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
