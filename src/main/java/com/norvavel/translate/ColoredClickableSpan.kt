package com.norvavel.translate

import android.graphics.Color

/**
 * ColoredClickableSpan2 under the name most link spans extend, also taking the color as a
 * "#RRGGBB" string.
 */
abstract class ColoredClickableSpan : ColoredClickableSpan2 {
    constructor(colorString: String) : super(colorString.toIntColor())
    constructor(color: Int) : super(color)
    constructor() : super()
}

/** Parses a "#RRGGBB" or "#AARRGGBB" color string. */
fun String.toIntColor(): Int = Color.parseColor(this)
