/*
 * Holds a background drawable read from the first attribute of ThemeAttrs.ATTRS, plus a mode and a
 * size taken from subDipToPx(1).
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.base.subscribe.SubInitManager

class ThemeDrawableHolder(context: Context) {
    var background: Drawable
    var mode: Int = 1
    var size = subDipToPx(1)

    /** The same drawable, under the name the product page sets it. */
    var drawable: Drawable
        get() = background
        set(value) { background = value }

    init {
        val attrs = context.obtainStyledAttributes(ThemeAttrs.ATTRS)
        // When the theme leaves that attribute unset, a white ColorDrawable is used instead.
        background = attrs.getDrawable(0) ?: ColorDrawable(SubInitManager.getAppContext().getColor(android.R.color.white))
        attrs.recycle()
    }
}
