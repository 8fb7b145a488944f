package com.norvavel.translate

import android.view.View

/** setThrottledClickListener in the two-argument form its callers write (view, block). */
fun setThrottledClickListener(view: View, block: (View) -> Unit) = view.setThrottledClickListener(block)

/** The same throttled click under the second name R8 left for it (the phrase list's play button). */
fun View.setThrottledClickListener2(block: (View) -> Unit) = setThrottledClickListener(block)
