package com.raltevo.simple.module.floatwindow

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.norvavel.translate.DeferredTask
import com.norvavel.translate.DisplayUtils
import com.norvavel.translate.FloatAnimationListener
import com.norvavel.translate.FloatButtonClickAction
import com.norvavel.translate.GlobalFloatAnimatorListener
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import kotlin.math.abs

/**
 * The floating ball of screen translation. It can be dragged and snaps to the nearer side on
 * release; after 5 s unused it fades until tapped. A tap calls onClickFloatButton; a long press
 * followed by a drag translates the text under the ball where it is dropped (onDragTranslate).
 */
class GlobalFloatButtonView(context: Context) : FrameLayout(context), View.OnTouchListener {

    private val screenWidth = DisplayUtils.getScreenWidth(context)
    private val screenHeight = DisplayUtils.getScreenHeight(context)

    val windowParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
        x = screenWidth - DisplayUtils.dpToPx(56f)
        y = (screenHeight * 0.66f).toInt()
    }

    var isLeft = false
    var isDragging = false
    var isAnimating = false
    var isFaded = false
    var onClickFloatButton: (() -> Unit)? = null
    var onPositionChanged: (() -> Unit)? = null
    var onDragTranslate: ((Int, Int) -> Unit)? = null
    private var isDragTranslating = false
    private var downX = 0
    private var downY = 0
    private var downRawX = 0f
    private var downRawY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val fadeTask = DeferredTask(this, 1)

    init {
        addView(ImageView(context).apply { setImageResource(R.drawable.icon_open_float_boll_img) },
            LayoutParams(DisplayUtils.dpToPx(48f), DisplayUtils.dpToPx(48f)))
        setOnTouchListener(this)
        setThrottledClickListener(FloatButtonClickAction(this))
        setOnLongClickListener { isDragTranslating = true; true }
        postDelayed(fadeTask, FADE_DELAY)
    }

    /** Hidden while the full-screen panel reads the screen, so the ball is not read with it. */
    fun setHidden(hidden: Boolean) {
        visibility = if (hidden) INVISIBLE else VISIBLE
    }

    fun setFullTranslateShowing(showing: Boolean) {
        if (!showing) setHidden(false)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(fadeTask)
                downX = windowParams.x
                downY = windowParams.y
                downRawX = event.rawX
                downRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> if (isDragging || isDragTranslating ||
                abs(event.rawX - downRawX) > touchSlop || abs(event.rawY - downRawY) > touchSlop) {
                // A plain drag is no long press: the finger stays on the ball as it moves, so the view would not cancel it.
                if (!isDragTranslating) cancelLongPress()
                isDragging = true
                alpha = 1f
                isFaded = false
                windowParams.x = downX + (event.rawX - downRawX).toInt()
                windowParams.y = downY + (event.rawY - downRawY).toInt()
                onPositionChanged?.invoke()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dragged = isDragging
                // The text under the ball's centre is translated where a long-pressed ball is dropped.
                if (isDragTranslating && dragged && event.action == MotionEvent.ACTION_UP) {
                    onDragTranslate?.invoke(windowParams.x + width / 2, windowParams.y + height / 2)
                }
                isDragTranslating = false
                isDragging = false
                if (dragged) snapToEdge()
                postDelayed(fadeTask, FADE_DELAY)
                return dragged
            }
        }
        return false
    }

    private fun snapToEdge() {
        isLeft = windowParams.x + width / 2 < screenWidth / 2
        val targetX = if (isLeft) 0 else screenWidth - width
        val targetY = windowParams.y.coerceIn(0, maxOf(0, screenHeight - height))
        isAnimating = true
        ValueAnimator.ofInt(windowParams.x, targetX).apply {
            duration = 200L
            addUpdateListener(FloatAnimationListener(this@GlobalFloatButtonView, targetX, 0))
            start()
        }
        if (targetY != windowParams.y) {
            ValueAnimator.ofInt(windowParams.y, targetY).apply {
                duration = 200L
                addUpdateListener(GlobalFloatAnimatorListener(this@GlobalFloatButtonView, targetY))
                start()
            }
        }
    }

    companion object {
        private const val FADE_DELAY = 5000L

        /** Fades an unused ball; the next tap only restores it. */
        @JvmStatic
        fun runPostedTask(view: GlobalFloatButtonView) {
            if (!view.isDragging && !view.isAnimating) {
                view.alpha = 0.5f
                view.isFaded = true
            }
        }

        /** Snaps the ball to the nearer side. */
        @JvmStatic
        fun runPostedAction(view: GlobalFloatButtonView) = view.snapToEdge()

        /** Shows the ball again after the full-screen panel closed. */
        @JvmStatic
        fun runDeferred(view: GlobalFloatButtonView) = view.setFullTranslateShowing(false)

        /** Brings a faded ball back to full opacity. */
        @JvmStatic
        fun runDelayedAction(view: GlobalFloatButtonView) {
            view.alpha = 1f
            view.isFaded = false
        }
    }
}
