/*
 * Runs one of several startup or UI actions chosen by taskType, casting taskObj to the type that
 * action needs. The caller must pair them correctly, because a mismatched object throws
 * ClassCastException when run. The default branch starts BDConvert only when its SDK is available
 * and AppLog is enabled in ReportSdkState.config.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import com.bytedance.ads.convert.BDConvert
import com.tools.pay.platform.PaySilentRedirectActivity
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import com.raltevo.simple.module.webpage.WebpageTransActivity

class StartupTask(
    private val taskObj: Any,
    private val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> DeferrableSurfaces.a(taskObj as d61)

            1 -> PaySilentRedirectActivity.onRedirectTimeout(taskObj as com.tools.pay.platform.PaySilentRedirectActivity)

            2 -> {
                val activity = taskObj as ScreenTranslationActivity
                activity.popupDialog.updatePermissionState()
            }

            3 -> {
                val screen = taskObj as HomeTextTranslationFragment
                // Pulses the fragment's scale from 1 to 1.2 and back to 1 over 1000 ms per run.
                // repeatCount 3 with REVERSE gives four runs, each replaying the previous one
                // backwards.
                val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f)
                animator.addUpdateListener(ScaleAnimatorListener(screen))
                animator.duration = 1000L
                animator.interpolator = AccelerateInterpolator()
                animator.repeatCount = 3
                animator.repeatMode = ValueAnimator.REVERSE
                animator.start()
            }

            4 -> {
                val activity = taskObj as WebpageTransActivity
                activity.toolbarVisible = true
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val eventIds = taskObj as List<Long>
                // Reporting is switched off while the given event ids are removed from
                // behavior_event, then the behavior report is started again.
                CommonUtils.reportEnabled = false
                ReportDatabase.getInstance(ReportSdkState.app)
                    .deleteEvents("behavior_event", eventIds)
                CommonUtils.startBehaviorReport()
            }

            else -> {
                taskObj as AppLogLoader
                // Each missing condition is logged on its own. Neither log returns, so the
                // combined check below decides whether init happens.
                if (!AppLogLoader.bdConvertAvailable) {
                    CommonUtils.log(
                        "AppLogLoader.startBDConvert",
                        "BDConvert not implementation. ignore"
                    )
                }

                val initConfig = ReportSdkState.config
                val appLogEnabled = initConfig?.appLogEnabled == true
                if (!appLogEnabled) {
                    CommonUtils.log(
                        "AppLogLoader.startBDConvert",
                        "AppLog and BDConvert not enable. ignore"
                    )
                }

                if (AppLogLoader.bdConvertAvailable && appLogEnabled) {
                    val config = BdConvertConfig()
                    config.debug = true
                    config.started = ReportSdkState.isStarted()
                    config.trackEnabled = true
                    config.autoEvents = true
                    config.skipPermission = false

                    // Callback and device id are set only for non-empty values, so BDConvert init
                    // still proceeds without them when they are absent.
                    val channel = ReportSdkState.channel
                    if (!channel.isNullOrEmpty()) {
                        config.callback = UiCallbackAdapter(channel)
                    }

                    val deviceId = ReportSdkState.getNetworkClient().getAndroidId()
                    if (!deviceId.isNullOrEmpty()) {
                        config.deviceId = DeviceIdParam(deviceId, 3)
                    }

                    BDConvert.init(ReportSdkState.app, config)
                    // bda_init is reported only after BDConvert.init returns.
                    ReportSdkState.reportEvent("bda_init", null, true)
                }
            }
        }
    }
}
