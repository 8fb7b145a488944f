/*
 * Keeps the camera translation screen's views in step with its view models while the fragment's
 * view is at least STARTED. Three coroutines run side by side under repeatOnLifecycle. One follows
 * the scan mode and switches which controls are shown. One follows the translate state and fills
 * in the prompt, lock icon, mode label and result card. One follows trial-count events and stops
 * analysis when a free user's trials run out. Each collector reads the fragment's binding again on
 * every emission and skips the update when it is null.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import kotlinx.coroutines.launch

class CameraFlowObserver(
    private val fragment: CameraTranslationFragment
) {
    /**
     * Suspends until the view lifecycle is destroyed; the block is cancelled when the view drops
     * below STARTED and restarted when it returns, so all three flows are collected again from
     * that point.
     */
    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            launch {
                fragment.getCameraViewModel().modeState.collect { mode ->
                    fragment.binding?.apply {
                        // Cancels any animation still running on the prompt before its visibility
                        // is switched below.
                        preview.promptText.clearAnimation()
                        when (mode) {
                            ScanMode.WORD_SELECTION -> {
                                wordSelectionTranslationLanguage.visibility = View.VISIBLE
                                photoTranslationLanguage.visibility = View.INVISIBLE
                                preview.promptText.visibility = View.INVISIBLE
                                cameraTranslatorIvHelp.visibility = View.GONE
                                preview.takePhotoViews.visibility = View.INVISIBLE
                                preview.wordSelectionViews.visibility = View.VISIBLE
                            }

                            ScanMode.MULTI_PHOTO -> {
                                wordSelectionTranslationLanguage.visibility = View.INVISIBLE
                                photoTranslationLanguage.visibility = View.VISIBLE
                                preview.promptText.visibility = View.VISIBLE
                                cameraTranslatorIvHelp.visibility = View.GONE
                                preview.takePhotoViews.visibility = View.VISIBLE
                                preview.wordSelectionViews.visibility = View.INVISIBLE
                            }

                            else -> {
                                // Any other mode shows the same views as MULTI_PHOTO, except that
                                // the help icon is also visible.
                                wordSelectionTranslationLanguage.visibility = View.INVISIBLE
                                photoTranslationLanguage.visibility = View.VISIBLE
                                preview.promptText.visibility = View.VISIBLE
                                cameraTranslatorIvHelp.visibility = View.VISIBLE
                                preview.takePhotoViews.visibility = View.VISIBLE
                                preview.wordSelectionViews.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }

            launch {
                fragment.getTranslateViewModel().state.collect { state ->
                    fragment.binding?.apply {
                        preview.promptText.text = state.prompt.text

                        preview.toggleIcon.setImageResource(
                            if (state.isLocked) R.mipmap.camera_translate_btn_lock
                            else R.mipmap.camera_translate_btn_unlock
                        )

                        // The label follows isTranslating, while the icon above follows isLocked.
                        preview.modeText.setText(
                            if (state.isTranslating) R.string.lock_screen
                            else R.string.unlocked
                        )

                        preview.resultCard.let {
                            // The card shows only in WORD_SELECTION mode with a non-null result;
                            // the mode is read when the translate state emits, so a mode change
                            // alone does not re-run this check.
                            it.visibility =
                                if (fragment.getCameraViewModel().modeState.value == ScanMode.WORD_SELECTION
                                    && state.translationResult != null
                                ) View.VISIBLE
                                else View.GONE

                            // The result is bound whenever it is present, even while the card is
                            // hidden.
                            state.translationResult?.let { r ->
                                it.bind(r)
                            }

                        }
                    }
                }
            }

            launch {
                // Each event carries the remaining trial count, which is always shown in a toast
                // before the zero check.
                fragment.getTranslateViewModel().eventFlow.collect { count ->
                    ToastUtil.showToastOffset(
                        fragment.getString(R.string.trial_remaining, count)
                    )

                    // Free users who have used up their trials are sent to the subscription page
                    if (!LoginHelper.isVip() && count == 0) {
                        // Clearing the analyzer stops further frames from being processed before
                        // the state is reset and the subscription screen opens.
                        fragment.imageAnalysis?.clearAnalyzer()
                        fragment.getTranslateViewModel().resetState()
                        VipHelper.startVipOrSubActivity(
                            fragment.requireContext(),
                            "camera_translator"
                        )
                    }
                }
            }

        }
    }
}
