/*
 * Runnable that performs one deferred UI action chosen by type; target is cast to that branch's
 * class, so a mismatched target and type throw ClassCastException when run.
 */
package com.norvavel.translate

import android.view.View

import androidx.camera.core.ImageCapture
import androidx.core.widget.ContentLoadingProgressBar

import com.raltevo.simple.module.camera.multiple.MultiImageItem
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatButton

import java.util.concurrent.ExecutorService

/**
 * 延迟视图事件处理
 */
class DeferredViewRunnable(
    val target: Any,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> ImageCapture.c(target as ExecutorService)
            1 -> ContentLoadingProgressBar.a(target as ContentLoadingProgressBar)
            // Hides the top bar only if the binding and bar exist; otherwise nothing happens.
            2 -> (target as MultiImageItem).binding?.topBar?.visibility = View.GONE
            else -> SubtitleFloatButton.dock(target as SubtitleFloatButton)
        }
    }
}
