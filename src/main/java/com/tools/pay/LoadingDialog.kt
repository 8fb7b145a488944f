/*
 * Shows a dialog holding a tinted image that spins without end, and closes it by itself after 30
 * seconds. The back button and outside touches cannot close it. The constructor builds the view,
 * the animator and the timeout task. onStart then starts the spin and schedules the timeout on the
 * main handler, and onStop cancels both. Calling show while the dialog is already showing only
 * restarts the 30-second countdown.
 */
package com.tools.pay

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.tools.pay.utils.ThreadPool

class LoadingDialog(context: Context) : BaseDialog(context) {
    private val rotationAnimator: ObjectAnimator?
    private val timeoutRunnable: Runnable
    init {
        val iv = ImageView(context)
        iv.setImageResource(R.drawable.pay_sdk_loading)
        iv.setColorFilter(ContextCompat.getColor(context, R.color.pay_color_primary))
        setContentView(iv)
        val animator =
            ObjectAnimator.ofFloat(iv, View.ROTATION, *floatArrayOf(0f, 360f))
        // The animator makes one full turn every 2000 ms with a linear interpolator and restarts
        // without limit, so the image spins at a steady speed until it is cancelled.
        animator.duration = 2000
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        rotationAnimator = animator
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // An empty ColorDrawable replaces the default window background, so only the image is
            // visible.
            it.setBackgroundDrawable(ColorDrawable())
            it.setWindowAnimations(0)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        //若30秒未能结束自动关闭
        timeoutRunnable = Runnable { dismiss() }
    }

    companion object {
        /** The 30 s timeout's work: the dialog closes (the posted task DispatchRunnable5 kind 0 runs it). */
        @JvmStatic
        fun runScheduled(dialog: LoadingDialog) {
            dialog.dismiss()
        }
    }

    override fun show() {
        if (isShowing) {
            ThreadPool.getMainHandler().removeCallbacks(timeoutRunnable)
            ThreadPool.getMainHandler().postDelayed(timeoutRunnable, 30_000)
        } else {
            super.show()
        }
    }

    override fun onStart() {
        super.onStart()
        rotationAnimator?.start()
        // Removing the task before posting it keeps at most one pending timeout, so repeated
        // starts do not stack dismiss calls.
        ThreadPool.getMainHandler().removeCallbacks(timeoutRunnable)
        ThreadPool.getMainHandler().postDelayed(timeoutRunnable, 30_000)
    }

    override fun onStop() {
        super.onStop()
        rotationAnimator?.cancel()
        // Clearing the pending timeout here means no dismiss arrives after the dialog has stopped.
        ThreadPool.getMainHandler().removeCallbacks(timeoutRunnable)
    }
}
