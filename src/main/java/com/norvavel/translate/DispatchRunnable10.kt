/*
 * Wraps six one-step UI actions behind a single Runnable, such as dismissing a popup, opening an
 * activity or copying text, so any of them can be handed to code that only takes a Runnable.
 */
package com.norvavel.translate

import android.content.Intent
import android.widget.PopupWindow
import androidx.activity.ComponentDialog
import androidx.activity.ComponentDialogLambdas
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout
import com.raltevo.simple.module.floatwindow.FloatWindowDescDialogActivity
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatButton

// Runs one of several deferred UI actions on its target, chosen by kind.
class DispatchRunnable10(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // kind picks both the action and the type target is cast to, so a target of the wrong type
        // throws ClassCastException; any kind other than 0 to 4, negatives included, falls to the
        // last branch and needs a HomeTextTranslationFragment.
        when (kind) {
            0 -> { val dialog = target as ComponentDialog; ComponentDialogLambdas.onBackPressedFallback(dialog) }
            1 -> { val popupWindow = target as PopupWindow; popupWindow.dismiss() }
            2 -> { val layout = target as FloatFullTranslateLayout
                ViewUtils.runOn(layout, FloatFullLayoutCallback(layout)) }
            3 -> { val activity = target as ScreenTranslationActivity
                // The screen translation activity is used as the context that launches the
                // description activity.
                activity.startActivity(Intent(activity, FloatWindowDescDialogActivity::class.java)) }
            4 -> { val button = target as SubtitleFloatButton; SubtitleFloatButton.onPostRun(button) }
            else -> { val fragment = target as HomeTextTranslationFragment; fragment.copyText("splash") }
        }
    }
}
