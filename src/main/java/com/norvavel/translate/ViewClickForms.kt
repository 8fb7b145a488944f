package com.norvavel.translate

import android.view.View

/** setThrottledClickListener in the two-argument form its callers write (view, block). */
fun setThrottledClickListener(view: View, block: (View) -> Unit) = view.setThrottledClickListener(block)
