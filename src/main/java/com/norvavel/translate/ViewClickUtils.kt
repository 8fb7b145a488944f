/*
 * Click helpers: a single view is wrapped in DebouncedClickListener2 with 500L, and a group of
 * views gets SpeakClickListeners that share one last-click time.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Ref

fun android.view.View.setThrottledClickListener(block: (android.view.View) -> Unit) {
    setOnClickListener(DebouncedClickListener2(500L, block))
}

fun setOnClickListeners(views: Array<out android.view.View?>, onClick: () -> Unit) {
    // One last-click time shared by all the views
    val lastClickTime = Ref.LongRef()
    for (view in views) {
        // Null entries in the array are skipped.
        view?.setOnClickListener(SpeakClickListener(2, lastClickTime, onClick))
    }
}
