/*
 * Click handler that finishes the hosting course activity, no matter which view was clicked.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.screen.AccessibleCourseActivity

class FinishActivityOnClick(private val host: AccessibleCourseActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        host.finish()
    }
}
