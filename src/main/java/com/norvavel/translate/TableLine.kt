package com.norvavel.translate

/**
 * A single line made of cells.
 */
@JvmInline
value class TableLine(val cells: List<GridCell>) {
    /**
     * Prints as "Line(cells=[...])", using the list's own string form.
     */
    override fun toString(): String = "Line(cells=$cells)"
}
