/*
 * Click callback that finishes the given subtitle activity and ignores the view passed in.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class FinishActivityLambda2(private val activity: SubtitleTranslateActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        activity.finish()
    }
}
