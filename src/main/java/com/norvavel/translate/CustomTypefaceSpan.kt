/*
 * A span that puts its typeface on the paint both when the text is measured and when it is drawn,
 * so the text is laid out in the same font it is shown in.
 */
package com.norvavel.translate

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint?) {
        paint?.typeface = typeface
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.typeface = typeface
    }
}
