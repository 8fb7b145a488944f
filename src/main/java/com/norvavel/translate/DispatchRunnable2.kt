/*
 * Each instance pairs a target with a kind code, and run casts the target to the type that kind
 * expects, so a mismatched pair throws ClassCastException.
 */
package com.norvavel.translate

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.core.impl.CameraStateRegistry
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.ContentLoadingProgressBarLambdas
import com.jywell.phonelogin.PhoneLoginHelper
import com.norvavel.translate.DisplayUtils.dpToPx
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment
import com.raltevo.simple.module.screen.AccessibleCourseActivity
import com.raltevo.simple.module.splash.SplashActivity

// Runs one of several posted actions on the target, chosen by kind.
internal class DispatchRunnable2(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            1 -> ContentLoadingProgressBarLambdas.delayedShow(target as ContentLoadingProgressBar)
            2 -> PhoneLoginHelper.a(target as ViewGroup)
            3 -> GlobalFloatButtonView.runDeferred(target as GlobalFloatButtonView)
            4 -> {
                val fragment = target as HeadsetTranslateModeOutputFragment
                val data = fragment.currentPlay.data
                // When the fragment has no current item, nothing is replayed.
                if (data != null) {
                    fragment.playHistoryItem(data, true, true)
                }
            }
            5 -> {
                val activity = target as AccessibleCourseActivity
                val mBinding = activity.binding
                // Skipped when the binding or its container is null.
                mBinding?.container?.let { view ->
                    activity.hiddenTranslationY = (view.height + Resources.getSystem().displayMetrics.widthPixels - dpToPx(16f) * 2).toFloat()
                    view.translationY = activity.hiddenTranslationY
                    view.alpha = 1.0f
                    // Slides the container up from that offset to its laid-out position over 300
                    // ms while it stays fully opaque.
                    view.animate().translationY(0f).setDuration(300).start()
                }
            }
            6 -> {
                val activity = target as SplashActivity
                activity.navigateToMain()
            }
            else -> {
                val editText = target as EditText
                // The input method service is fetched from the application context, not the
                // field's own context.
                val imm = editText.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
