/*
 * Runs one of five unrelated actions, chosen by the type code given at construction. target is
 * cast to the class that each action needs, so a target of the wrong class throws
 * ClassCastException when the runnable runs.
 */
package com.norvavel.translate

import android.content.Intent
import com.tools.pay.LoadingDialog
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog
import com.raltevo.simple.module.screen.AccessibleCourseActivity
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import com.raltevo.simple.module.webpage.WebpageTransActivity

class DispatchRunnable5(
    private val target: Any,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val dialog = target as LoadingDialog
                LoadingDialog.runScheduled(dialog)
            }
            1 -> {
                val dialog = target as GlobalFloatTranslateDialog
                GlobalFloatTranslateDialog.initViews(dialog)
            }
            2 -> {
                val activity = target as ScreenTranslationActivity
                // Starts AccessibleCourseActivity using the screen translation activity as the
                // context.
                activity.startActivity(Intent(activity, AccessibleCourseActivity::class.java))
            }
            3 -> {
                val dialog = target as SubtitleSettingsDialog
                dialog.refreshViews()
            }
            else -> {
                // Every type outside 0 to 3 reaches this branch, so target must then be a
                // WebpageTransActivity.
                val activity = target as WebpageTransActivity
                activity.setToolbarVisible(true)
            }
        }
    }
}
