package com.norvavel.translate

/** The order in which a grid's cells follow each other along a line. */
enum class LineDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT;

    val isRightToLeft: Boolean get() = this == RIGHT_TO_LEFT
}
