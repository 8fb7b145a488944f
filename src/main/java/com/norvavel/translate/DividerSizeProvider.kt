package com.norvavel.translate

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import kotlin.math.roundToInt

class DividerSizeProvider(
    context: Context,
    val overrideSize: Int?
) : SizeProvider {
    // One dp converted to pixels, used when the drawable has no intrinsic size.
    val defaultSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        context.resources.displayMetrics,
    ).roundToInt()

    /**
     * Precedence: overrideSize, then the drawable's intrinsic size, then defaultSize.
     */
    override fun getPixelSize(
        grid: GridLayoutSpec,
        divider: DividerSpec,
        dividerDrawable: Drawable
    ): Int = overrideSize
        ?: (if (divider.orientation.isVertical()) {
            // Vertical dividers are sized by width, horizontal ones by height.
            dividerDrawable.intrinsicWidth
        } else {
            dividerDrawable.intrinsicHeight
        }).takeIf { px -> px != -1 }
        ?: defaultSize
}
