/*
 * Lets the user frame a screen region in a full-screen overlay window. The constructor restores
 * the saved region from preferences, or else uses a full-width 120dp band two thirds of the way
 * down, and adds the frame plus confirm and cancel buttons. Touches on the frame change its layout
 * params, so moves and resizes go through a normal layout pass. Before reading regionRect, a
 * caller runs layoutChildren so that the rect matches where the frame is now.
 */
package com.raltevo.simple.module.subtitle.floating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.norvavel.translate.ClickDispatcher
import com.norvavel.translate.DensityUtils
import com.norvavel.translate.SubtitleTranslateSpHolder
import com.raltevo.simple.R

/**
 * Full-screen overlay to pick the screen region whose subtitles are read: the framed region is
 * dragged to move it and dragged at its lower edge to resize it; confirm hands the region (layout
 * and screen coordinates) to onConfirm, close calls onClose. It starts at the last saved region.
 */
class SubtitleRegionLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var onConfirm: ((Rect, Rect) -> Unit)? = null
    var onClose: (() -> Unit)? = null

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * A match-parent overlay window. FLAG_NOT_FOCUSABLE leaves key input with the windows below.
     * TYPE_SYSTEM_ALERT is used before Android O, where the overlay type does not exist.
     */
    val windowLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
    }

    /** The picked region in this layout's coordinates. */
    val regionRect = Rect()

    private val regionView = View(context).apply {
        background = GradientDrawable().apply {
            setColor(0x33FFFFFF)
            setStroke(DensityUtils.dpToPx(2f), Color.WHITE)
        }
    }

    private var lastY = 0f
    private var resizing = false

    init {
        setBackgroundColor(0x66000000)
        // The saved value is read as left, top, right and bottom. Parts that do not parse are
        // dropped, and any value that does not yield exactly four whole numbers falls back to the
        // default band.
        val saved = SubtitleTranslateSpHolder.INSTANCE.getString("key_subtitle_region", "")
            .split(",").mapNotNull { it.toIntOrNull() }
        val params = if (saved.size == 4) {
            // Width and height come from the corners: a saved 0,800,1080,1100 gives a 1080 by 300
            // frame with a top margin of 800.
            LayoutParams(saved[2] - saved[0], saved[3] - saved[1]).apply {
                leftMargin = saved[0]
                topMargin = saved[1]
            }
        } else {
            LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(120f)).apply {
                // Uses the display height: on a 2400 px tall display, the band starts at 1600.
                topMargin = resources.displayMetrics.heightPixels * 2 / 3
            }
        }
        addView(regionView, params)
        regionView.setOnTouchListener(::onRegionTouch)
        // Confirm goes through ClickDispatcher kind 4, bound to this layout. Cancel calls onClose
        // directly.
        addView(button(R.string.ok, ClickDispatcher(this, 4)), LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END
        ))
        addView(button(R.string.cancel) { onClose?.invoke() }, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START
        ))
    }

    private fun button(text: Int, listener: OnClickListener) = TextView(context).apply {
        setText(text)
        setTextColor(Color.WHITE)
        textSize = 16f
        val padding = DensityUtils.dpToPx(24f)
        setPadding(padding, padding, padding, padding)
        setOnClickListener(listener)
    }

    /** Moves the region, or resizes it when the drag starts within 24dp of its lower edge. */
    @SuppressLint("ClickableViewAccessibility")
    private fun onRegionTouch(view: View, event: MotionEvent): Boolean {
        val params = view.layoutParams as LayoutParams
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY
                // The mode is chosen once, at touch down. A press in the lowest 24dp of the frame
                // resizes for the whole gesture, and a press anywhere else moves it.
                resizing = event.y > view.height - DensityUtils.dpToPx(24f)
            }
            MotionEvent.ACTION_MOVE -> {
                // The delta is taken from rawY against the previous move, not the down point,
                // because the frame moves under the finger and its local y would shift with it.
                val dy = (event.rawY - lastY).toInt()
                lastY = event.rawY
                if (resizing) {
                    // The height never drops below 48dp, so the frame stays large enough to grab
                    // again.
                    params.height = (view.height + dy).coerceAtLeast(DensityUtils.dpToPx(48f))
                } else {
                    // The top margin is kept between 0 and the room left below the frame: with a
                    // layout height of 2000 and a frame of 300, it stays within 0 to 1700. The
                    // left margin is never changed.
                    params.topMargin = (view.top + dy).coerceIn(0, (height - view.height).coerceAtLeast(0))
                }
                view.layoutParams = params
            }
        }
        // Always consumes the event, so the rest of the gesture keeps coming to the frame.
        return true
    }

    /** Lays the children out now and takes the region's bounds, so regionRect is current. */
    fun layoutChildren() {
        // Measures at the current size exactly and lays out in place. This applies a margin or
        // height changed in the last move before the bounds are read, even if no layout pass has
        // run yet.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        regionRect.set(regionView.left, regionView.top, regionView.right, regionView.bottom)
    }
}
