/*
 * Click handler that closes the experience plan screen by finishing its activity.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.setting.ExperiencePlanActivity

class FinishActivityLambda(private val activity: ExperiencePlanActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
