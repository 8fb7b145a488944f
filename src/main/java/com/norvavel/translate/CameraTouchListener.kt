/*
 * Starts camera translation while the preview is pressed and stops it when the press ends. A down
 * touch needs free-translation allowance or VIP status, and opens the subscription screen
 * otherwise. It also needs a network connection before it launches the crop-prompt task, with the
 * current image analysis use case, on the fragment's view lifecycle scope. Up or cancel clears
 * that use case's analyzer and resets the translation view model.
 */
package com.norvavel.translate

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment
import kotlinx.coroutines.launch

class CameraTouchListener(
    private val fragment: CameraTranslationFragment
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val INITIAL_STATE = CameraTranslationFragment.INITIAL_STATE

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 检查VIP权限
                val canUseTranslation =
                    TextLanguageManager.getInstance().canUseFreeTranslation() || UserManager2.isVip()
                if (!canUseTranslation) {
                    VipHelper.startVipOrSubActivity(v.context, "camera_translator")
                    return true
                }

                // 检查网络状态
                if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    ToastUtil.showToastResource(R.string.toast_network)
                } else {
                    // 启动截取图片的任务
                    fragment.imageAnalysis?.apply {
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            UpdateCropPromptLambda(fragment, this@apply)()
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 清除 Analyzer
                fragment.imageAnalysis?.clearAnalyzer()
                // 停止翻译
                fragment.getTranslateViewModel().resetState()
            }
        }
        // Returning true for every event keeps this view the gesture's target, so the up or cancel
        // that stops translation is delivered.
        return true
    }
}
