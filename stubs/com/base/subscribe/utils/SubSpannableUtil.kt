// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: strikes through the
// part of a price text after the separator (the original price).
package com.base.subscribe.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

object SubSpannableUtil {
    fun addDeleteLine(source: String, separator: String): CharSequence {
        val index = source.indexOf(separator)
        if (index < 0) return source
        val text = source.removeRange(index, index + separator.length)
        return SpannableString(text).apply {
            setSpan(StrikethroughSpan(), index, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
