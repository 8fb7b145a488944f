package com.norvavel.translate

/** Decides which dividers of a grid are left out. */
interface DividerFilter {
    fun shouldSkipDivider(divider: DividerItem, grid: GridSpec): Boolean
}
