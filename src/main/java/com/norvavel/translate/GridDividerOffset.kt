/*
 * Both measurements ignore the divider and grid arguments, so every divider gets startSize as its
 * minimum and endSize as its maximum, in pixels.
 */
package com.norvavel.translate

import androidx.annotation.Px
import androidx.annotation.VisibleForTesting

/**
 * Simple implementation of [PixelSizeProvider] that returns fixed sizes.
 */
class GridDividerOffset(
    @VisibleForTesting
    @param:Px
    val startSize: Int,
    @VisibleForTesting
    @param:Px
    val endSize: Int
) : PixelSizeProvider {

    override fun measureMin(divider: DividerItem, grid: GridSpec): Int = startSize

    override fun measureMax(divider: DividerItem, grid: GridSpec): Int = endSize
}
