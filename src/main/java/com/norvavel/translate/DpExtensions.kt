package com.norvavel.translate

/** dp to pixels as the Kotlin callers write it (`16f.dpToPx()`), through DisplayUtils.dpToPx. */
fun Float.dpToPx(): Int = DisplayUtils.dpToPx(this)

fun Int.subDipToPx(): Int = DisplayUtils.dpToPx(toFloat())
