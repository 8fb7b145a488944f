/*
 * Pairs a horizontal and a vertical direction into one value compared by content.
 */
package com.norvavel.translate

data class LayoutDirection(val horizontal: HorizontalDirection, val vertical: VerticalDirection) {

    enum class HorizontalDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    enum class VerticalDirection {
        TOP_TO_BOTTOM, BOTTOM_TO_TOP
    }
}
