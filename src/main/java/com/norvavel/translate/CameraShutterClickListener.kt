/*
 * Handles taps on the camera shutter: it drops taps that come too soon after the last accepted
 * one, reports an analytics event, then takes a photo. The cameraViewModel state picks the mode.
 * State 1 is multiple mode, with a 500 ms gap and a limit on languageList size; any other state is
 * single mode, which needs VipHelper.hasAccess(). lastClickTime lives in the companion object, so
 * the gap is measured across all listener instances.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import com.raltevo.simple.module.camera.preview.CameraTranslationFragment

/**
 * 类，实现 View.OnClickListener
 */

class CameraShutterClickListener(
    private val fragmentRef: CameraTranslationFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val lastClick = lastClickTime

        // 取 cameraViewModel 的状态，多张模式下点击间隔更短
        val vm = fragmentRef.cameraViewModel
        // For example, a tap 600 ms after the last accepted one goes through in multiple mode, but
        // in single mode it is ignored until 2000 ms have passed.
        val duration = if (vm != null && vm.state == 1) 500L else 2000L

        if (now - lastClick > duration) {
            // The time is recorded before any capture, so a capture that is refused or fails still
            // blocks the next tap for the full gap.
            lastClickTime = System.currentTimeMillis()

            // 1. 根据 cameraViewModel 的 state 生成 entry 字符串
            val entryVm = fragmentRef.cameraViewModel
            // cameraViewModel is read again at each step, so each step checks the state as it is
            // at that moment.
            val entry = if (entryVm != null && entryVm.state == 1) "multiple" else "single"

            // 2. 上报统计事件
            val bundle = Bundle().apply {
                putString("entry", entry)
            }
            AnalyticsHelper.reportEventWithBundle(
                AppContextHolder3.appContext,
                "photo_translation_camera_bt_click",
                bundle
            )

            // 3. 处理拍照逻辑
            val captureVm = fragmentRef.cameraViewModel
            if (captureVm != null && captureVm.state == 1) {
                // Photos are taken only while fewer than 20 entries exist; at 20 or more, a toast
                // is shown instead.
                if (captureVm.languageList.size < 20) {
                    val context = v.context
                    fragmentRef.capturePhoto(context,
                        LoadCameraImageLambda(fragmentRef,v),
                        PhotoCameraFailureLogger
                    )
                } else {
                    ToastUtil.showToast(R.string.str_multiple_take_can_take_more)
                }
            } else {
                // single 拍照
                if (VipHelper.hasAccess()) {
                    val context = v.context
                    fragmentRef.capturePhoto(context,
                        CameraPhotoCallback(fragmentRef),
                        LogCameraFailureAction
                    )
                } else {
                    val context = v.context
                    VipHelper.startVipOrSubActivity(context, "camera_translator")
                }
            }
        }
    }

    companion object {
        /** Time of the last accepted shutter click, shared by every shutter listener. */
        @JvmStatic
        var lastClickTime = 0L
    }
}
