/*
 * View click handler that finishes the CompareResultActivity it was built with.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CloseActivityClick(private val activity: CompareResultActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.finish()
    }
}
