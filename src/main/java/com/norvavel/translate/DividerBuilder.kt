package com.norvavel.translate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.Px
import com.fondesa.recyclerviewdivider.R
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

/**
 * Utility to create a [DividerConfig].
 * By default, the following theme attributes are used:
 *
 * * Divider drawable:
 *   [R.attr.recyclerViewDividerDrawable];
 *   [android.R.attr.listDivider] is used if the first one is missing.
 * * Divider as space:
 *   [R.attr.recyclerViewDividerAsSpace]
 * * Divider size:
 *  [R.attr.recyclerViewDividerSize]
 * * Divider end insets:
 *   [R.attr.recyclerViewDividerInsetEnd];
 *   it's 0 if the attribute is missing.
 * * Divider start insets:
 *   [R.attr.recyclerViewDividerInsetStart];
 *   it's 0 if the attribute is missing.
 * * Tint color:
 *   [R.attr.recyclerViewDividerTint]
 */
public class DividerBuilder(@JvmField public val context: Context) {

    @JvmField
    public var divider: DrawableProvider? = null
    @JvmField
    public var asSpace: Boolean = false
    @JvmField
    public var sizeProvider: SizeProvider? = null
    @Px
    @JvmField
    public var insetStart: Int? = null
    @Px
    @JvmField
    public var insetEnd: Int? = null
    @JvmField
    public var hideLastDivider: Boolean = false
    @JvmField
    public var hideFirstDivider: Boolean = false

    /**
     * Creates and returns a configuration with all the set parameters.
     *
     * @return the divider configuration.
     */
    public fun buildDivider(): DividerConfig {
        // Check if the divider occupies a space.
        val context = context
        // An explicit true wins; otherwise the theme's recyclerViewDividerAsSpace decides, and a
        // missing attribute reads as false.
        val occupiesSpace = if (asSpace) {
            true
        } else {
            context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerAsSpace)).run {
                getBoolean(0, false).also { recycle() }
            }
        }

        // Get the drawable from the parameters and/or the theme.
        val divider = divider ?: run {
            var drawable: Drawable? = null
            // recyclerViewDividerDrawable takes priority; android:listDivider is read only when
            // the first resolves no drawable. Each TypedArray is recycled after its read.
            context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerDrawable)).run {
                drawable = getDrawable(0)
                if (drawable == null) {
                    // Fall back to the list divider of the theme.
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
                        drawable = getDrawable(0)
                        recycle()
                    }
                }
                recycle()
            }
            // With no drawable anywhere, a transparent ColorDrawable still gives the provider
            // something to hold. The log is skipped for space dividers, which need nothing drawn.
            val dividerDrawable = drawable ?: run {
                if (!occupiesSpace) {
                    val className = DividerBuilder::class.java.simpleName
                    DebugConfig.log(
                        "Can't render the divider without a color/drawable. " +
                                "Specify \"recyclerViewDividerDrawable\" or \"android:listDivider\" " +
                                "in the theme or set a color/drawable in this $className."
                    )
                }
                ColorDrawable(Color.TRANSPARENT)
            }
            DrawableDividerProvider(dividerDrawable)
        }

        // Get the divider end/start insets.
        val insetStart = insetStart ?: run {
            // An explicitly set inset wins over the theme; a missing attribute gives 0 px.
            context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerInsetStart)).run {
                getDimensionPixelSize(0, 0).also { recycle() }
            }
        }
        val insetEnd = insetEnd ?: run {
            context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerInsetEnd)).run {
                getDimensionPixelSize(0, 0).also { recycle() }
            }
        }
        val inset = DividerInset(insetStart, insetEnd)

        val sizeProvider = sizeProvider ?: run {
            context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerSize)).run {
                // -1 marks a missing size attribute and is turned into null, so a real -1 px size
                // never reaches DividerSizeProvider.
                getDimensionPixelSize(0, -1).let { if (it == -1) null else it }.also {
                    recycle()
                }
            }
        }.let { size -> DividerSizeProvider(context, size) }

        // Get the tint color from the theme.
        val tintColor = context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerTint)).run {
            // Only the default color of the state list is kept; a missing attribute gives a null
            // tint.
            getColorStateList(0)?.defaultColor.also { recycle() }
        }.let { DividerTintColor(it) }

        // The first/last flags hide only the edge dividers of the grid.
        val visibilityFilter = GridDividerFilter(
                skipLast = hideLastDivider,
                skipFirst = hideFirstDivider
        )

        return DividerConfig(
                occupiesSpace = occupiesSpace,
                divider = divider,
                inset = inset,
                size = sizeProvider,
                tintColor = tintColor,
                itemVisibilityFilter = visibilityFilter,
                edgeHelper = GridItemHelper(),
                itemPropertiesCache = GridCache()
        )
    }

    /**
     * Overrides the divider size set in the theme.
     *
     * @param px the size of the divider in dp; it's converted to pixels.
     */
    @JvmOverloads
    public fun setDividerSize(px: Int) {
        val context = context
        // The argument is treated as dp and rounded to the nearest pixel, e.g. 3 dp at density
        // 2.75 gives 8.25, stored as 8 px.
        val pixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px.toFloat(), context.resources.displayMetrics).roundToInt()
        sizeProvider = DividerSizeProvider(context, pixelSize)
    }
}
