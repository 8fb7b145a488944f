/*
 * One shared click handler that reports a headset translation click event and then opens
 * HeadsetTranslateActivity.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateActivity

object HeadsetTranslateClickListener : Function1<View, Unit> {
    override fun invoke(view: View) {
        TranslationAnalytics.reportEvent("headset_translation_click", null)

        val DEFAULT_STATE = HeadsetTranslateActivity.INITIAL_STATE
        // If the view has no context, no activity is started, although the event has already been
        // reported.
        view.context?.run {
            startActivity(Intent(this, HeadsetTranslateActivity::class.java))
        }
    }
}
