/*
 * Runs the live subtitle translation screen. It connects the toolbar views to handler objects and
 * binds the LanguageChecks view model's language and on/off LiveData to updater observers.
 * Starting subtitles goes through requestOverlayAndStart, which needs overlay permission, then a
 * screen-capture grant, and only then starts the floating service. The capture result is handed to
 * whatever callback CallbackRegistry holds. On resume, the toggle is resynced with the service,
 * and the capture request is relaunched once if the view model's recording flag was set before the
 * user left.
 */
package com.raltevo.simple.module.subtitle

import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norvavel.translate.AbstractCardBinding
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CallbackRegistry
import com.norvavel.translate.ConfirmDialogFragment
import com.norvavel.translate.LanguageChecks
import com.norvavel.translate.SubtitleOverlayPermissionDialog
import com.norvavel.translate.SubtitleLanguageClickHandler
import com.norvavel.translate.SubtitleLanguageClickListener
import com.norvavel.translate.SubtitleLanguageNameUpdater
import com.norvavel.translate.SubtitleLanguageSwapListener
import com.norvavel.translate.SubtitleSettingsClickAction
import com.norvavel.translate.SubtitleStateObserver
import com.norvavel.translate.SubtitleToggleClickListener
import com.norvavel.translate.SubtitleToggleObserver
import com.norvavel.translate.TargetLanguageNameUpdater
import com.norvavel.translate.TopInsetsListener
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import kotlinx.coroutines.launch

class SubtitleTranslateActivity : BaseBindingActivity<AbstractCardBinding>(R.layout.activity_subtitle_translate) {

    /**
     * The view model is shared with the handler and updater objects, which all receive this
     * activity.
     */
    val viewModel by viewModels<LanguageChecks>()
    /**
     * The launcher is registered as a field so it exists before the activity starts, as the
     * Activity Result API requires. If no callback is registered, the result code and data are
     * dropped.
     */
    val screenCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            val data = it.data
            CallbackRegistry.activityResultCallback?.onActivityResult(resultCode, data)
        }

    override fun initViews(savedInstanceState: Bundle?) {
        // The binding and each of its views are nullable, so a view missing from the layout simply
        // gets no listener.
        binding?.let {
            it.startIcon?.let { startIcon ->
                startIcon.setThrottledClickListener {
                    finish()
                }
                // 沉浸式
                ViewCompat.setOnApplyWindowInsetsListener(
                    startIcon,
                    TopInsetsListener(startIcon)
                )
            }
            it.titleText?.setThrottledClickListener(
                SubtitleLanguageClickListener(this),
            )
            it.subtitleText?.setThrottledClickListener(
                SubtitleLanguageClickHandler(this),
            )
            it.closeIcon?.setThrottledClickListener(
                SubtitleLanguageSwapListener(this),
            )
            it.endIcon?.setThrottledClickListener(
                SubtitleSettingsClickAction(this),
            )
            it.thumbnail?.setThrottledClickListener(
                SubtitleToggleClickListener(this),
            )
        }
        viewModel.sourceLanguageLiveData.observe(
            this,
            Observer(
                SubtitleLanguageNameUpdater(
                    this,
                )
            ),
        )
        viewModel.targetLanguageLiveData.observe(
            this,
            Observer(
                TargetLanguageNameUpdater(
                    this,
                )
            ),
        )
        // repeatOnLifecycle runs the observer's observe block each time the activity reaches
        // RESUMED and cancels it when the activity drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                SubtitleStateObserver(this@SubtitleTranslateActivity).observe()
            }
        }
        viewModel.subtitleEnabledLiveData.observe(
            this,
            Observer(
                SubtitleToggleObserver(
                    this,
                )
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // This is read on every resume, so the toggle reflects a service that started or stopped
        // while the screen was away.
        viewModel.subtitleEnabledLiveData.value = SubtitleFloatService.isRunning
        // The flag is read and cleared before the check, so a set flag triggers at most one
        // capture request. If overlay permission is still missing, the request is dropped, not
        // retried. For example, if the flag was true and permission was granted in settings, the
        // capture consent opens; if permission was denied, the flag is now false and nothing
        // happens.
        val recording = viewModel.recording
        viewModel.recording = false
        if (recording && Settings.canDrawOverlays(this)) {
            val mpm = getSystemService(MediaProjectionManager::class.java)
            screenCaptureLauncher.launch(mpm.createScreenCaptureIntent())
        }
    }

    /**
     * Lets handler objects show a confirm dialog from string resource ids and two callbacks; it is
     * shown without a tag.
     */
    fun showConfirmDialog(
        titleStringId: Int,
        messageStringId: Int,
        positiveButtonStringId: Int,
        negativeButtonStringId: Int,
        positiveButtonAction: () -> Unit,
        negativeButtonAction: () -> Unit,
    ) {
        ConfirmDialogFragment(
            titleStringId,
            messageStringId,
            positiveButtonStringId,
            negativeButtonStringId,
            positiveButtonAction,
            negativeButtonAction,
        ).show(supportFragmentManager, null)
    }

    /**
     * Each call advances one step and returns. Without overlay permission it shows the permission
     * dialog. Without a stored MediaProjection it asks for capture consent. Only when both are in
     * place does it start SubtitleFloatService, so a caller may need to call again after a grant.
     */
    fun requestOverlayAndStart() {
        if (!Settings.canDrawOverlays(this)) {
            SubtitleOverlayPermissionDialog()
                .show(this.supportFragmentManager, null)
            return
        }
        val mp = CallbackRegistry.mediaProjection
        if (mp == null) {
            val mpm = getSystemService(MediaProjectionManager::class.java)
            screenCaptureLauncher.launch(mpm.createScreenCaptureIntent())
            return
        }
        val intent = Intent(this, SubtitleFloatService::class.java)
        startService(intent)
    }

    companion object {
        /** Read by the model-download observers before each state; holds nothing else. */
        const val DEFAULT_VALUE = 0
    }
}
