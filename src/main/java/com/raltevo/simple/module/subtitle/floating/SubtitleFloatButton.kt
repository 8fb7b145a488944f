/*
 * Shows a draggable subtitle button in its own overlay window and keeps it docked to a screen
 * edge. Touches move the window by rewriting mWindowLayoutParams and calling updateViewLayout. On
 * release, an x animation snaps the button to the left or right edge, or half off it after a fling
 * near that edge. A y animation runs only if the window ended above or below the vertical limits.
 * computeBounds must run after layout, because every limit comes from the measured size. When an
 * animation ends, a 60 second idle timer is armed whose task hides the button half off its edge.
 */
package com.raltevo.simple.module.subtitle.floating

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.norvavel.translate.AnimationUpdateListener
import com.norvavel.translate.BackgroundExecutors
import com.norvavel.translate.DisplayUtils
import com.norvavel.translate.FloatButtonAnimListener
import com.norvavel.translate.MainThreadPoster
import com.norvavel.translate.ScreenUtils
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R
import java.util.ArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SubtitleFloatButton : FrameLayout, View.OnTouchListener {

    val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Overlay window parameters: not focusable and not touch-modal, so touches outside the button
     * reach whatever is underneath. Top-start gravity makes x and y absolute screen pixels. The
     * button starts 70dp left of the right edge, at two thirds of the screen height.
     */
    val mWindowLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
        x = ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(70f)
        y = (ScreenUtils.getScreenHeight() * 0.66f).toInt()
    }

    /**
     * Window-coordinate limits filled in by computeBounds; they stay zero until it has run.
     */
    private var maxWindowY: Int = 0
    private var minWindowY: Int = 0
    private var bottomWindowY: Int = 0
    private var maxWindowX: Int = 0
    private var leftSnapX: Int = 0
    private var rightSnapX: Int = 0
    private var leftThreshold: Int = 0
    private var leftHiddenX: Int = 0
    private var rightThreshold: Int = 0
    private var rightHiddenX: Int = 0
    private var centerX: Int = 0
    private var statusBarHeight: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    var onClickFloatButton: (() -> Unit)? = null
    var onTouchAction: (() -> Unit)? = null

    // After the idle timeout, slides the button half off the edge it is docked to.
    private val hideRunnable = Runnable {
        runCatching {
            MainThreadPoster.post { onPostRun(this@SubtitleFloatButton) }
        }
    }

    /**
     * Sets snapToEdge so that the end listener in startAdsorption dims the button to 0.5 alpha
     * instead of scheduling another hide.
     */
    private fun hideAtEdge() {
        hiddenAtEdge = true
        snapToEdge = true
        if (atRight) {
            setUpAdsorptionAnimationX(rightHiddenX)
        } else {
            setUpAdsorptionAnimationX(leftHiddenX)
        }
        startAdsorption()
    }

    private var animatorX: ValueAnimator? = null
    private var animatorY: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null
    var animatingX = false
    var animatingY = false

    private var halfWidth: Int = 0
    private var halfHeight: Int = 0
    private var downWindowX: Int = 0
    private var downWindowY: Int = 0
    private var downRawX: Int = 0
    private var downRawY: Int = 0

    private var lastRawX: Int = 0
    private var lastRawY: Int = 0

    private var hideFuture: ScheduledFuture<*>? = null

    /**
     * The system touch slop, in pixels, that a move must exceed before it counts as a drag.
     */
    private var touchSlop: Int = 0
    /**
     * Set by a drag past the slop or by a fling. It becomes onTouch's return value, so a tap
     * returns false and still reaches the click listener.
     */
    private var touchConsumed: Boolean = false

    /**
     * hiddenAtEdge marks the half-off-screen, dimmed state; snapToEdge makes the next ACTION_UP
     * and animation end treat the move as a hide.
     */
    private var hiddenAtEdge = false
    var atRight = true
    private var snapToEdge = false
    private var touchEnabled = true

    var iconView: ImageView? = null

    private val gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float,
            ): Boolean {
                // The side comes from the release point against the screen middle. For example, on
                // a 1080 px screen with a 140 px button, rawX 1000 gives atRight true, and 1000 >=
                // rightThreshold 940 sets snapToEdge.
                atRight = e2.rawX > centerX
                snapToEdge = e2.rawX <= leftThreshold || e2.rawX >= rightThreshold
                touchConsumed = true
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    )

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_subtitle_float_btn, this)

        // Posted so that width and height are already measured when the bounds are derived from
        // them.
        post(::computeBounds)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.layout_subtitle_float_btn, this)

        post(::computeBounds)
    }

    /**
     * Setting animatingX is what makes startAdsorption include this animator; the animation starts
     * from the window's current x.
     */
    private fun setUpAdsorptionAnimationX(nextX: Int) {
        animatingX = true
        animatorX = ValueAnimator.ofInt(
            mWindowLayoutParams.x,
            nextX
        ).apply {
            duration = 200L
            interpolator = LinearInterpolator()

            addUpdateListener(FloatButtonAnimListener(this@SubtitleFloatButton, nextX))
        }
    }

    private fun setUpAdsorptionAnimationY(nextY: Int) {
        animatingY = true
        animatorY = ValueAnimator.ofInt(
            mWindowLayoutParams.y,
            nextY
        ).apply {
            duration = 200L
            interpolator = LinearInterpolator()

            addUpdateListener(AnimationUpdateListener(this@SubtitleFloatButton, nextY, 1))
        }
    }

    /**
     * Cancels any pending hide without interrupting one already running, then arms a new 60 second
     * timer. Nothing is scheduled once the shared executor has shut down.
     */
    fun scheduleHide() {
        hideFuture?.cancel(false)
        if (BackgroundExecutors.scheduledExecutor.isShutdown) return

        hideFuture = BackgroundExecutors.scheduledExecutor.schedule(
            hideRunnable, 60, TimeUnit.SECONDS
        )
    }

    fun computeBounds() {
        halfWidth = width / 2
        halfHeight = height / 2
        iconView = findViewById(R.id.iv_substitle_btn)

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        screenWidth = ScreenUtils.getScreenWidth()
        centerX = (screenWidth / 2)
        screenHeight = ScreenUtils.getScreenHeight()
        statusBarHeight = ScreenUtils.getStatusBarHeight()

        // The navigation bar height counts only when the screen height exceeds the display metrics
        // height plus the status bar.
        maxWindowX = screenWidth - halfWidth

        // The navigation bar is reserved only when the reported screen height includes it
        val navigationBarHeight =
            if (screenHeight > Resources.getSystem().displayMetrics.heightPixels + statusBarHeight) {
                ScreenUtils.getNavigationBarHeight()
            } else {
                0
            }

        maxWindowY = screenHeight - halfHeight - navigationBarHeight
        val spacing = DisplayUtils.dpToPx(10f)
        // Snap positions let the button overhang each edge by 10dp; rightSnapX places its right
        // side 10dp past the screen width.
        leftSnapX = -spacing
        rightSnapX = screenWidth - width + spacing
        minWindowY = statusBarHeight
        bottomWindowY = screenHeight - height - navigationBarHeight

        // Example, 1080 px wide and 140 px button: leftThreshold is 70 and rightThreshold 940, so
        // a fling released in those outer strips hides the button. The hidden x values are -70 and
        // 1010, leaving half of it visible.
        leftThreshold = halfWidth
        rightThreshold = screenWidth - width

        leftHiddenX = -halfWidth
        rightHiddenX = screenWidth - halfWidth

        setOnTouchListener(this)
        // A tap on a hidden button only restores full opacity and clears the flag; the next tap
        // reaches onClickFloatButton.
        setThrottledClickListener {
            if (hiddenAtEdge) {
                alpha = 1f
                hiddenAtEdge = false
                return@setThrottledClickListener
            }

            onClickFloatButton?.invoke()
        }
    }

    /**
     * Cancels the previous set so two adsorptions never run together, then plays every axis whose
     * flag is set. Touch is blocked from start to end.
     */
    fun startAdsorption() {
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        val animators = ArrayList<Animator>()

        if (animatingX && animatorX != null) {
            animators.add(animatorX!!)
        }
        if (animatingY && animatorY != null) {
            animators.add(animatorY!!)
        }

        animatorSet?.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    touchEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hidden buttons are dimmed and get no further hide timer; any other settled
                    // position restarts the idle countdown.
                    if (snapToEdge) {
                        if (hiddenAtEdge) {
                            alpha = 0.5f
                        } else {
                            scheduleHide()
                            alpha = 1f
                        }
                    } else {
                        scheduleHide()
                    }
                    touchEnabled = true
                    snapToEdge = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            playTogether(animators)
            start()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The relative height is taken before computeBounds replaces screenHeight. For example, y
        // 1200 of 2400 is 0.5, which becomes 540 on a 1080 px tall screen.
        val yScale = mWindowLayoutParams.y.toFloat() / screenHeight
        computeBounds()

        mWindowLayoutParams.x = if (hiddenAtEdge) {
            if (atRight) {
                rightHiddenX
            } else {
                leftHiddenX
            }
        } else {
            // A visible button is placed 70dp from the right edge, the same x as the initial
            // layout, or at 0 on the left.
            if (atRight) {
                screenWidth - DisplayUtils.dpToPx(70f)
            } else {
                0
            }
        }
        mWindowLayoutParams.y = (screenHeight * yScale).toInt()

        windowManager.updateViewLayout(
            this,
            mWindowLayoutParams
        )
    }

    /**
     * Detaches the animators and the pending hide so that neither updates a window that is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorX?.removeAllUpdateListeners()
        animatorY?.removeAllUpdateListeners()
        animatorSet?.cancel()
        hideFuture?.cancel(false)
    }

    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {

        // Runs for every event, even while an animation blocks touch.
        onTouchAction?.invoke()

        // While adsorption runs, each event is swallowed so a drag cannot fight the animator.
        if (!touchEnabled) return true
        // Fed before the action switch: a fling is reported on the ACTION_UP event, so snapToEdge
        // and atRight are already set when the UP branch reads them.
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchConsumed = false
                downWindowX = mWindowLayoutParams.x
                downWindowY = mWindowLayoutParams.y
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()

                System.currentTimeMillis()
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // Until the finger leaves the slop square the window stays put. Once it does, the
                // hide timer is cancelled and the button shrinks to 85% while dragged.
                if (abs(event.rawX - downRawX) > touchSlop || abs(event.rawY - downRawY) > touchSlop) {
                    hideFuture?.cancel(false)
                    alpha = 1.0f
                    scaleX = 0.85f
                    scaleY = 0.85f

                    touchConsumed = true
                    val nextX = downWindowX + (event.rawX - downRawX).toInt()
                    val nextY = downWindowY + (event.rawY - downRawY).toInt()

                    // Clamps so that at most half the button leaves the left edge or the top below
                    // the status bar, and its centre never passes the right or bottom limit.
                    mWindowLayoutParams.x = max(-halfWidth, min(nextX, maxWindowX))
                    mWindowLayoutParams.y = max(-halfHeight + statusBarHeight, min(nextY, maxWindowY))
                    windowManager.updateViewLayout(
                        this,
                        mWindowLayoutParams
                    )
                }

                if (abs(event.rawX - lastRawX) >= touchSlop && abs(event.rawY - lastRawY) >= touchSlop) {
                    lastRawX = event.rawX.toInt()
                    lastRawY = event.rawY.toInt()

                    System.currentTimeMillis()
                }
            }

            MotionEvent.ACTION_UP -> {
                scaleX = 1f
                scaleY = 1f

                // Only a fling near an edge hides the button; a plain drag or tap snaps it fully
                // onto the nearer side.
                if (snapToEdge) {
                    hiddenAtEdge = true
                    if (atRight) {
                        setUpAdsorptionAnimationX(rightHiddenX)
                    } else {
                        setUpAdsorptionAnimationX(leftHiddenX)
                    }
                } else {
                    // A tap leaves hiddenAtEdge true so the click listener, which fires after this
                    // event, can restore opacity.
                    if (touchConsumed) hiddenAtEdge = false
                    if (event.rawX > centerX) {
                        atRight = true
                        setUpAdsorptionAnimationX(rightSnapX)
                    } else {
                        atRight = false
                        setUpAdsorptionAnimationX(leftSnapX)
                    }
                }
                // Compares the window y with the limits. Y is animated only when the window is
                // outside them.
                if (mWindowLayoutParams.y < minWindowY) {
                    // Pulls the window down to the status bar, or up so its whole height sits
                    // above the navigation bar.
                    setUpAdsorptionAnimationY(minWindowY)
                } else if (mWindowLayoutParams.y > bottomWindowY) {
                    setUpAdsorptionAnimationY(bottomWindowY)
                }
                startAdsorption()
            }

            MotionEvent.ACTION_CANCEL -> {
                scaleX = 1.0f
                scaleY = 1.0f
            }
        }

        // True after a drag or fling, which keeps the view's own click handling from running.
        return touchConsumed
    }

    companion object {
        /** The bounds set up once the button is laid out (DispatchingRunnable kind 5). */
        @JvmStatic
        fun setupButtons(button: SubtitleFloatButton) = button.computeBounds()

        /** The idle hide, on the main thread (DispatchRunnable10 kind 4). */
        @JvmStatic
        fun onPostRun(button: SubtitleFloatButton) = button.hideAtEdge()
    }
}
