/*
 * A clickable text span that paints its text in the given color (left unchanged when null),
 * without underline or shadow; subclasses supply the click.
 */
package com.norvavel.translate

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColoredClickableSpan2(val color: Int? = "#666666".toIntColor()) : ClickableSpan() {

    constructor() : this(-14187777)

    final override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (color != null) ds.color = color
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
