package com.raltevo.simple.widget

import android.animation.Animator
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.raltevo.simple.R

/**
 * The floating ball's open menu (ShowFloatBallAction fills and shows it beside the ball). Every
 * click on it goes to listener as (this menu, the clicked view); the listener closes the menu.
 */
class FloatBollView(context: Context, private val listener: (View, View) -> Unit) : FrameLayout(context) {

    var isLeft = false
    var bollIcon: View? = null
    var transArea: View? = null
    var translationDistance = 0f
    val animDuration = 250L
    var translateAnimator: Animator? = null

    val windowParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
    }

    /** The menu items of the added layout report their clicks like the ball's own views. */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        for (id in intArrayOf(R.id.item_language, R.id.item_full_screen, R.id.item_drag_translate)) {
            child.findViewById<View>(id)?.setOnClickListener { handleClick(it) }
        }
    }

    fun handleClick(view: View) {
        translateAnimator?.cancel()
        listener(this, view)
    }

    fun clickEffect(view: View) = handleClick(view)

    fun onViewClicked(view: View) = handleClick(view)
}
