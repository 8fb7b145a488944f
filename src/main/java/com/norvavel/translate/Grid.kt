/*
 * Groups a span count, orientation, direction and table lines into one immutable value with
 * data-class equality and copy.
 */
package com.norvavel.translate

data class Grid(
    val spanCount: Int,
    val orientation: SpanEdgeState,
    val layoutDirection: LineDirection,
    val lines:  List<TableLine>
)
