/*
 * Runs one deferred UI action chosen by type, casting context to the class that branch expects, so
 * a context of the wrong class throws ClassCastException. Types 0 to 5 refresh a renewal fragment
 * or banner indicator, slide in a description view, scroll a help page to the top, auto-stop a
 * simultaneous translation, or set up subtitle buttons; any other type sends the context's
 * JsonRequest as a GET.
 */
package com.norvavel.translate

import android.content.res.Resources
import android.os.Bundle
import com.base.subscribe.base.SubBaseRenewalFragment
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import com.raltevo.simple.module.floatwindow.FloatWindowDescDialogActivity
import com.raltevo.simple.module.headset.setting.detail.HeadsetSettingsDetailUseDescActivity
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatButton

class DispatchingRunnable(val context: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val fragment = context as SubBaseRenewalFragment
                SubBaseRenewalFragment.refreshRenewal(fragment)
            }
            1 -> {
                (context as BaseBannerIndicator).refreshIndicator()
            }
            2->{
                with(context as FloatWindowDescDialogActivity){
                    binding?.view?.let {
                        // Places the view below its resting spot by the system display width plus
                        // the view's height, less 32 dp, makes it fully opaque, then animates it
                        // up to translationY 0 over 300 ms.
                        translationOffset =
                            (Resources.getSystem().displayMetrics.widthPixels + it.height - DensityUtils.dpToPx(32f)).toFloat()
                        it.translationY = translationOffset
                        it.alpha = 1f
                        it.animate()
                            .translationY(0f)
                            .setDuration(300)
                            .start()
                    }
                }
            }
            3->{
                (context as HeadsetSettingsDetailUseDescActivity).run {
                    binding?.run {
                        scrollView?.scrollTo(0, 0)
                    }
                }
            }
            4->{
                (context as SimultaneousTranslationFragment).run {
                    // Acts only when recordState is 2; in any other state the run does nothing.
                    if (recordState == 2) {
                        // The stop event, with stop_way marked auto, is logged only when a source
                        // language is set.
                        sourceLanguage?.let { source ->
                            val sourceName = source.name
                            val targetName = targetLanguage.name
                            System.currentTimeMillis()
                            AnalyticsHelper.logEvent(
                                AppContextHolder.getContext(),
                                "simultaneous_translation_stop",
                                Bundle().apply {
                                    putString("source_language", sourceName)
                                    putString("target_language", targetName)
                                    putString("stop_way", "auto")
                                }
                            )
                        }
                        // After stopping, the current entity's source and target text become a new
                        // entry before the UI is redrawn for the new state.
                        stopRecording()
                        currentEntity.run {
                            addEntry(srcContent, dstContent)
                        }
                        updateUiForState()
                    }
                }
            }
            5->{
                SubtitleFloatButton.setupButtons(context as SubtitleFloatButton)
            }
            else -> {
                (context as JsonRequest).execute("GET")
            }
        }
    }
}
