package com.norvavel.translate

/** The same grid as [Grid], under the names the divider classes give it. */
typealias GridSpec = Grid
typealias GridLayoutSpec = Grid

/** The same divider as [DividerItem], under the name the grid code gives it. */
typealias DividerSpec = DividerItem

/** The side of an item a divider lies on. */
typealias EdgePosition = DividerSide

/**
 * One divider of a grid: it starts at ([originX], [originY]), counted in the grid's cells and
 * lines (x across, y down), and runs along [orientation].
 */
data class DividerItem(
    val grid: Grid,
    val originX: Int,
    val originY: Int,
    val orientation: SpanEdgeState
) {
    /** Index of the line the divider lies at; lines run across the grid's scroll direction. */
    private val lineIndex: Int get() = if (grid.orientation.isVertical) originY else originX

    /** Index of the cell inside its line. */
    private val cellIndex: Int get() = if (grid.orientation.isVertical) originX else originY

    /** True for a divider between two lines, false for one between two cells of a line. */
    private val betweenLines: Boolean get() = orientation != grid.orientation

    private val cellsInLine: Int get() = grid.lines.getOrNull(lineIndex)?.cells?.size ?: 0

    /** Before the first line. */
    val isFirst: Boolean get() = betweenLines && lineIndex == 0

    /** After the last line. */
    val isLast: Boolean get() = betweenLines && lineIndex == grid.lines.size

    /** Before the first cell of its line. */
    val isFirstInCross: Boolean get() = !betweenLines && cellIndex == 0

    /** After the last cell of its line. */
    val isLastInCross: Boolean get() = !betweenLines && cellIndex == cellsInLine

    fun isFirstInGroup(): Boolean = isFirstInCross

    fun isLastInGroup(): Boolean = isLastInCross

    fun isFirstGroup(): Boolean = isFirst

    fun isLastGroup(): Boolean = isLast

    /** Position of the divider among the cells of its line. */
    fun indexInGroup(): Int = cellIndex
}

/** The start and end insets of every divider. */
typealias DividerInset = GridDividerOffset
