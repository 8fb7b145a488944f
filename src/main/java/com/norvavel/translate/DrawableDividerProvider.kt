/*
 * Returns the Drawable given at construction for every request, so all dividers share that one
 * instance and the divider and grid arguments have no effect.
 */
package com.norvavel.translate

import android.graphics.drawable.Drawable

/**
 * 对任意分割线都返回同一个 Drawable
 */
class DrawableDividerProvider(
    private val drawable: Drawable
) : DrawableProvider {

    override fun getDrawable(
        divider: DividerItem,
        grid: GridSpec
    ): Drawable {
        return drawable
    }
}
