/*
 * Holds the inflated subtitle guide layout together with overlay window parameters that the caller
 * uses to add it to the WindowManager.
 */
package com.raltevo.simple.module.subtitle.floating

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.raltevo.simple.R

class SubtitleFloatGuideView : FrameLayout {

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Non-focusable, non-touch-modal overlay parameters with top-start gravity, matching the
     * floating button's window. The x and y offsets are left at zero.
     */
    val guideParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
    }

    /**
     * Inflates the guide layout as this frame's child.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_subtitle_float_guide, this)
    }
}
