/*
 * Builds and shows the expanded floating ball beside the float button. It does nothing while the
 * service's current ball is attached to a window. Otherwise it creates a FloatBollView and
 * inflates the left or right layout to match the button's side. It then wires each control to its
 * click handler, places the ball in the service's window manager next to the button, and slides
 * the translation area in. The new ball is stored on the service before it is added, so later
 * calls check that same view.
 */
package com.norvavel.translate

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView
import com.raltevo.simple.widget.FloatBollView

class ShowFloatBallAction(
    private val service: FloatButtonService,
    private val floatButton: GlobalFloatButtonView,
    private val layoutParams: WindowManager.LayoutParams
) : Function0<Unit> {

    override fun invoke() {
        // A null ball or a detached ball is rebuilt. Only an attached ball stops the rebuild.
        if (service.bollView?.isAttachedToWindow() != true) {
            GlobalFlags.loggingEnabled = false

            val context = floatButton.getContext()
            val listener = FloatButtonClickListener(service)
            val bollView = FloatBollView(context, listener)
            service.bollView = bollView

            // The side is copied from the float button before anything else, because it chooses
            // the layout, the x offset and the sign of the slide.
            bollView.isLeft = floatButton.isLeft

            val isLeft = bollView.isLeft
            bollView.removeAllViews()

            val layoutRes = if (isLeft) R.layout.float_boll_layout_left else R.layout.float_boll_layout_right
            val view = LayoutInflater.from(bollView.getContext()).inflate(layoutRes, null)

            bollView.bollIcon = view.findViewById(R.id.boll_icon)
            bollView.transArea = view.findViewById<ConstraintLayout>(R.id.clTransArea)

            view.findViewById<View>(R.id.iv_manual_translation).setOnClickListener(
                ViewClickDispatcher(bollView, 7)
            )
            view.findViewById<View>(R.id.iv_auto_follow).setOnClickListener(
                ViewClickListener3(bollView, 7)
            )
            view.findViewById<View>(R.id.iv_show_origin_text).setOnClickListener(
                ViewClickListener2(bollView, 8)
            )
            bollView.bollIcon?.setOnClickListener(ClickDispatcher6(bollView, 7))

            // The inflated layout is added with WRAP_CONTENT in both directions, so the ball's
            // size comes from its content.
            bollView.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            val manager = service.windowManager
            // Without a window manager or a ball, the view is built but never shown.
            if (manager != null) {
                val ball = service.bollView
                if (ball != null) {
                    // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the content's
                    // natural width even though the view is not yet in a window.
                    ball.measure(0, 0)
                    val viewWidth = ball.measuredWidth

                    val lp = ball.windowParams
                    // On the left side the ball's right edge lines up with the button's right
                    // edge. For example, a button at x=500 with width 100 and a ball 300 wide
                    // gives 500 - (300 - 100) = 300. On the right side the ball starts at the
                    // button's x.
                    lp.x = if (ball.isLeft) {
                        layoutParams.x - (viewWidth - floatButton.width)
                    } else {
                        layoutParams.x
                    }
                    lp.y = layoutParams.y

                    // Division binds first, so a ball 300 wide next to a button 100 wide gives 300
                    // - 50 = 250.
                    ball.translationDistance = viewWidth - floatButton.width / 2.0f

                    // If the stored field is null, the area is looked up in the ball by its id.
                    val transArea = ball.transArea ?: ball.findViewById<View>(R.id.clTransArea)
                    // Before the ball is shown, the area is offset toward the float button: a
                    // positive offset on the left layout and a negative one on the right.
                    transArea.translationX = if (ball.isLeft) ball.translationDistance else -ball.translationDistance

                    // The ball is added to the window before the animator starts, so the slide
                    // runs on an attached view.
                    manager.addView(ball, lp)
                    ball.requestFocus()

                    val animStart = if (ball.isLeft) ball.translationDistance else -ball.translationDistance
                    // Animates from that starting offset back to 0, so the area slides out from
                    // the button's side. The animator is stored on the ball.
                    val animator = ObjectAnimator.ofFloat(transArea, "translationX", animStart, 0.0f)
                    animator.duration = ball.animDuration
                    animator.interpolator = DecelerateInterpolator()
                    ball.translateAnimator = animator
                    animator.start()
                }
            }
        }
    }
}
