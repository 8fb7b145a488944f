/*
 * Shows the result of a camera translation, using an activity-scoped TranslationViewModel whose
 * loading flag drives a loading animation and whose translation results go to a CameraResultLambda
 * built from this activity. The buttons and labels are wired to listener objects that each receive
 * the activity. Picking a new source or target language writes the language code into the view
 * model's cameraTranslation and starts a new translation, and its result comes back through the
 * same observer. On destroy the shared CameraTranslationManager list is cleared and the animation
 * is stopped. Callers open the screen through start, which passes the image path and mode as
 * extras.
 */
package com.raltevo.simple.module.camera.result.direct

import android.os.Bundle
import android.content.Intent
import android.content.Context
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.norvavel.translate.BaseLanguageActivity
import com.norvavel.translate.ActivityCameraResultBinding
import com.norvavel.translate.CallbackObserver2
import com.norvavel.translate.CameraResultBackClickListener
import com.norvavel.translate.CameraResultAction
import com.norvavel.translate.CameraResultClickAction
import com.norvavel.translate.CameraResultCloseAction
import com.norvavel.translate.CameraResultLanguageSetter
import com.norvavel.translate.CameraResultLambda
import com.norvavel.translate.CameraResultLaunchAction
import com.norvavel.translate.CameraResultTranslateAction
import com.norvavel.translate.CameraTranslationManager
import com.norvavel.translate.DebouncedClickListener2
import com.norvavel.translate.FinishClickListener
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.PlayAudioClickListener
import com.norvavel.translate.ScrollToEndListener
import com.norvavel.translate.ShowEditResultAction
import com.norvavel.translate.TargetTextClickListener
import com.norvavel.translate.TopMarginInsetsListener
import com.norvavel.translate.TranslationViewModel
import com.norvavel.translate.setOnClickListeners
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language

class CameraResultActivity : BaseLanguageActivity<ActivityCameraResultBinding>(R.layout.activity_camera_result) {

    /**
     * Used for translation and loading state; the initial language labels are read from the
     * separate viewModel this class does not declare.
     */
    val viewModel2: TranslationViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        // Removes the window's own background drawable, so only the layout draws behind the
        // content.
        window?.setBackgroundDrawable(null)
        // Only an explicit true shows the loader, so a null value hides it the same way false
        // does.
        viewModel2.isLoading.observe(this,CallbackObserver2(0) { showLoading(it == true) })

        val onResult = CameraResultLambda(this)
        // Each emitted result, including a repeat after a language change, is passed to the same
        // onResult instance.
        viewModel2.translationResult.observe(this) { onResult(it) }
        binding?.sourceLanguageText?.text = viewModel.secondarySourceState.sourceLanguageName
        binding?.targetLanguageText?.text = viewModel.secondaryTargetState.targetLanguageName
        binding?.rootLayout?.let {
            // The root layout is both the view whose insets are watched and the view handed to the
            // listener.
            ViewCompat.setOnApplyWindowInsetsListener(it, TopMarginInsetsListener(it,1))
        }
        binding?.backButton?.setThrottledClickListener(FinishClickListener(this))
        setOnClickListeners(
            arrayOf(binding?.closeButton,binding?.closeIcon),
            CameraResultCloseAction(this)
        )
        setOnClickListeners(
            arrayOf(binding?.actionButton,binding?.actionIcon),
            CameraResultAction(this)
        )
        setOnClickListeners(
            arrayOf(binding?.playButton,binding?.playIcon),
            PlayAudioClickListener(this)
        )
        setOnClickListeners(
            arrayOf(binding?.launchButton,binding?.launchIcon),
            CameraResultLaunchAction(this)
        )
        setOnClickListeners(
            arrayOf(binding?.translateButton,binding?.translateIcon),
            CameraResultTranslateAction(this)
        )
        setOnClickListeners(
            arrayOf(binding?.editButton,binding?.editButton),
            ShowEditResultAction(this)
        )

        binding?.clickableText?.setThrottledClickListener(CameraResultClickAction(this))

        binding?.photoBinding?.photoView?.minimumScale = 1.0F // 最小缩放比例
        binding?.photoBinding?.photoView?.mediumScale = 1.5F  // 双击放大比例

        // The language switch uses a plain click listener wrapping DebouncedClickListener2 with
        // 2000L, unlike the throttled helper used on the other controls.
        binding?.languageSwitchView?.setOnClickListener(
            DebouncedClickListener2(
                2000L,
                CameraResultLanguageSetter(this)
            )
        )

        binding?.sourceLanguageText?.setThrottledClickListener(CameraResultBackClickListener(this))
        binding?.targetLanguageText?.setThrottledClickListener(TargetTextClickListener(this))

        binding?.scrollView?.let {
            // The listener gets the same scroll view it is attached to, so it runs again whenever
            // the content is laid out.
            it.addOnLayoutChangeListener(ScrollToEndListener(it))
        }
    }

    /**
     * The label is set first, then the language code is stored, and only then is the translation
     * started, so the request uses the new source.
     */
    override fun onSourceSelected(language: Language) {
        binding?.sourceLanguageText?.text = language.name
        viewModel2.cameraTranslation.sourceLanguage = language.language
        viewModel2.startTranslation()
    }

    /**
     * Mirrors onSourceSelected for the target side: label, stored code, then a new translation.
     */
    override fun onTargetSelected(language: Language) {
        binding?.targetLanguageText?.text = language.name
        viewModel2.cameraTranslation.targetLanguage = language.language
        viewModel2.startTranslation()
    }

    private fun showOutput(output: String) {
    }

    /**
     * Does nothing when the binding or the animation view is null; hiding pauses and then cancels
     * the animation before making the view invisible.
     */
    fun showLoading(loading: Boolean) {
        binding?.photoBinding?.animationView?.let {
            if (loading) {
                it.isVisible = true
                it.playAnimation()
            } else {
                it.pauseAnimation()
                it.cancelAnimation()
                it.isVisible = false
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // cameraTranslations is shared through a singleton instance, so its entries would outlive
        // this screen unless they are cleared here.
        CameraTranslationManager.instance.cameraTranslations.clear()
        showLoading(false)
        MainThreadPoster.removeCallbacks(300L)
    }

    companion object{
        const val defaultState = 0

        /**
         * The image path goes under "key_res_img_path" and the mode under "key_camera_trans_mode".
         */
        fun start(context: Context, path: String, mode: Int) {
            context.startActivity(
                Intent(context, CameraResultActivity::class.java)
                    .putExtra("key_res_img_path", path)
                    .putExtra("key_camera_trans_mode", mode)
            )
        }
    }
}
