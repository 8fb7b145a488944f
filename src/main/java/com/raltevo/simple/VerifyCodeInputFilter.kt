package com.raltevo.simple

import android.text.InputFilter
import android.text.Spanned

/** Lets only digits into the code field (typed or pasted). */
class VerifyCodeInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        return if (digits.length == end - start) null else digits
    }
}
