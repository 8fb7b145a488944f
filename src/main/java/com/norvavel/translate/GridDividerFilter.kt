/*
 * Decides whether a grid divider is skipped, swapping its first and last checks depending on
 * whether the divider's grid orientation is vertical.
 */
package com.norvavel.translate

class GridDividerFilter(
    val skipFirst: Boolean,
    val skipLast: Boolean
) : DividerFilter {
    override fun shouldSkipDivider(divider: DividerItem, grid: GridSpec): Boolean {
        val cross = divider.grid.orientation.isVertical
        // Edge dividers return skipFirst or skipLast; any other divider returns true only when it
        // sits on neither far edge being checked.
        return when {
            (if (cross) divider.isFirst else divider.isLast) -> skipFirst
            (if (cross) divider.isFirstInCross else divider.isLastInCross) -> skipLast
            else ->
                (if (cross) !divider.isLast && !divider.isLastInCross
                    else !divider.isFirst && !divider.isFirstInCross)
        }
    }
}
