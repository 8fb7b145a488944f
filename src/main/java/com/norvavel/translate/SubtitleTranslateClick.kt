/*
 * Logs a subtitle-translation click event, then opens SubtitleTranslateActivity from the fragment.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleTranslateClick(private val fragment: HomeTextTranslationFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        EventTracker.reportEvent("subtitle_translation_click", null)
        // requireContext throws IllegalStateException when the fragment is detached, and the event
        // has already been reported before that point.
        val context = fragment.requireContext()
        context.startActivity(Intent(context, SubtitleTranslateActivity::class.java))
    }
}
