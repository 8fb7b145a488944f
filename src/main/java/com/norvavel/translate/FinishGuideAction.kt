/*
 * View click handler that closes the function guide screen by finishing its activity; the clicked
 * view is not used.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.guide.FunctionGuideActivity

class FinishGuideAction(private val activity: FunctionGuideActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
