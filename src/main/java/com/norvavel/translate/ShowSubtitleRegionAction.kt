/*
 * While CallbackRegistry reports capturing, asks the service to stop capturing. Otherwise it
 * creates the subtitle region overlay, if the service holds none, and adds it to its window
 * manager.
 */
package com.norvavel.translate

import android.annotation.SuppressLint
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService
import com.raltevo.simple.module.subtitle.floating.SubtitleRegionLayout

/**
 * 显示字幕框
 */
@SuppressLint("StaticFieldLeak")
internal class ShowSubtitleRegionAction(private val service: SubtitleFloatService) : Function0<Unit> {
    override operator fun invoke() {
        if (CallbackRegistry.isCapturing) {
            service.stopCapture()
        } else if (service.regionLayout == null) {
            // The null check keeps a second overlay from being added while one is stored on the
            // service. Confirm and close are wired to SubtitleRegionUpdater and
            // SubtitleServiceLambda.
            service.regionLayout = SubtitleRegionLayout(service, null).apply {
                onConfirm = SubtitleRegionUpdater(service)
                onClose = SubtitleServiceLambda(service)
            }
            service.regionLayout?.let { layout ->
                layout.windowManager.addView(layout, layout.windowLayoutParams)
            }
        }
    }
}
