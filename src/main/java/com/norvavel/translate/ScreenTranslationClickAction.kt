/*
 * On a click, reports two analytics events and opens the screen-translation activity from the
 * clicked view's context.
 */
package com.norvavel.translate

import android.app.Activity
import android.content.Intent
import android.view.View
import com.raltevo.simple.module.screen.ScreenTranslationActivity

object ScreenTranslationClickAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        EventTracker.reportEvent("screen_translation_click", null)
        AnalyticsTracker.reportEvent(AppContextHolder3.context, "screen_translation_entry_click", null)
        val context = view.context
        context?.let {
            val intent = Intent(it, ScreenTranslationActivity::class.java)
            // A context that is not an activity has no task to start into, so NEW_TASK is added.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
