/*
 * Shows a translated text full screen in landscape, with a close button and a control that speaks
 * the text. The text and language code arrive as intent extras written by Launcher.start, and
 * initViews reads them once. Speaking requires a logged-in user. Otherwise the screen turns to
 * portrait and LandscapeScreenShowTask is started on the main dispatcher with 600 and this
 * activity. Each resume forces landscape again, and each pause stops speech and audio playback.
 * The companion's static helpers start or stop the two animation views.
 */
package com.raltevo.simple.module.landscapescreenshow

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import com.norvavel.translate.AnimationHolder
import com.norvavel.translate.AppCoroutineScopes
import com.norvavel.translate.AudioPlayer
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.LandscapeScreenShowTask
import com.norvavel.translate.LandscapeShowCallback
import com.norvavel.translate.TtsUploadManager
import com.norvavel.translate.UserManager2
import com.norvavel.translate.WindowInsetsApplier
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LandscapeScreenShowActivity : BaseBindingActivity<AnimationHolder>(R.layout.activity_full_screen_show) {

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.rootLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsApplier(it, 1)) }

        binding?.closeIcon?.setThrottledClickListener {
            finish()
        }

        // These keys must match the ones written in Launcher.start; a missing extra yields null,
        // and the text view then shows nothing.
        val content = intent?.getStringExtra("TranslatorContent")
        binding?.contentText?.setText(content)

        val code = intent?.getStringExtra("LanguageCode")
        binding?.secondAnimationView?.setThrottledClickListener {
            if (!UserManager2.isLoggedIn()) {
                val self = this
                // runCatching swallows any exception from changing orientation or launching, so a
                // failure there leaves the screen as it is instead of crashing.
                runCatching {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    AppCoroutineScopes.scope.launch(
                        AppCoroutineScopes.defaultContext + Dispatchers.Main,
                        block = { LandscapeScreenShowTask(600L, self).run() }
                    )
                }
            } else if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(content)) {
                // code!! cannot throw here because TextUtils.isEmpty(code) was false just above;
                // an empty or missing code or content makes the tap do nothing.
                TtsUploadManager.speak(this, code!!, content, LandscapeShowCallback(this))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping on pause halts speech and playback whenever the screen is left, including for
        // the portrait path above.
        TtsUploadManager.cancelSpeech()
        AudioPlayer.InstanceHolder.instance.stop()
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            // Reapplied on each resume, which also undoes the portrait orientation set on the
            // logged-out path once the user returns.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    class Launcher {
        companion object {
            fun start(context: Context?, content: String?, languageCode: String) {
                context?.let { ctx ->
                    val intent = Intent(ctx, LandscapeScreenShowActivity::class.java).also { i ->
                        i.putExtra("TranslatorContent", content)
                        i.putExtra("LanguageCode", languageCode)
                    }
                    ctx.startActivity(intent)
                }
            }
        }
    }

    companion object {
        /** Read (and unused) by the share callback. */
        const val defaultValue = 0

        @JvmStatic
        fun setAnimationVisible(activity: LandscapeScreenShowActivity, visible: Boolean) {
            val binding = activity.binding
            if (visible) {
                binding?.animationView?.apply {
                    // Resets to progress 0 and full opacity so each show starts the animation from
                    // its beginning.
                    setProgress(0.0f)
                    setAlpha(1.0f)
                    playAnimation()
                }
            } else {
                binding?.animationView?.apply {
                    pauseAnimation()
                    // Hiding uses alpha 0 rather than visibility, so the view keeps its place in
                    // the layout.
                    cancelAnimation()
                    setAlpha(0.0f)
                }
            }
        }

        @JvmStatic
        fun setSecondAnimationVisible(activity: LandscapeScreenShowActivity, visible: Boolean) {
            val binding = activity.binding
            if (visible) {
                binding?.secondAnimationView?.apply {
                    setVisibility(View.VISIBLE)
                    setAlpha(1.0f)
                    playAnimation()
                }
            } else {
                binding?.secondAnimationView?.apply {
                    // Unlike the first view, hiding neither cancels nor resets progress, and
                    // showing does not set progress back to 0.
                    setAlpha(0.0f)
                    pauseAnimation()
                }
            }
        }
    }
}
