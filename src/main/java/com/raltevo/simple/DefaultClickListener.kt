package com.raltevo.simple

import android.view.View

/** A click that does nothing (the placeholder a view holds until its real listener is set). */
class DefaultClickListener : (View) -> Unit {
    override fun invoke(view: View) {
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultClickListener()
    }
}
