package com.raltevo.simple

import android.view.Window
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

/** The sign-in pages' window helpers. */
object WindowUtils {
    /** Gives the system's gestures (edge back swipe) back to the whole window: no exclusion rects. */
    @JvmStatic
    fun enableGesture(window: Window) {
        ViewCompat.setSystemGestureExclusionRects(window.decorView, emptyList())
    }

    /** Runs the action on back press while the activity lives. */
    @JvmStatic
    fun setOnBackPressedListener(activity: FragmentActivity, action: () -> Unit) {
        activity.onBackPressedDispatcher.addCallback(activity, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = action()
        })
    }
}
