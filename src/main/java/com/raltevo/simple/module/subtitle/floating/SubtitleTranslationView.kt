package com.raltevo.simple.module.subtitle.floating

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import com.norvavel.translate.CallbackRegistry
import com.norvavel.translate.DensityUtils

/**
 * The subtitle overlay: a full-width strip, not touchable, showing each translation of the captured
 * region (CallbackRegistry.resultListener) while it is attached.
 */
class SubtitleTranslationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val windowParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
    }

    val textView = StrokeTextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 18f
        gravity = Gravity.CENTER
        val padding = DensityUtils.dpToPx(12f)
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CallbackRegistry.resultListener = { text -> textView.text = text }
    }

    override fun onDetachedFromWindow() {
        CallbackRegistry.resultListener = null
        super.onDetachedFromWindow()
    }
}
