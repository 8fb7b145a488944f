/*
 * A RecyclerView decoration that reserves a strip dividerSize pixels deep after each item and
 * paints the divider drawable into it. For vertical lists the strip is along the item's bottom,
 * and for horizontal lists it is along the right edge. The Builder collects the settings, which
 * default to 1dp and the theme's list divider. The decoration copies them once in its init block,
 * so changing the Builder afterwards has no effect.
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(builder: Builder) : RecyclerView.ItemDecoration() {
    /**
     * Vertical until the builder sets it.
     */
    private var orientation = LinearLayoutManager.VERTICAL
    private var divider: Drawable? = null
    private var dividerSize = 0
    /**
     * Scratch rect reused for each child's decorated bounds, so no rect is allocated per child per
     * frame.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            parent.getChildAdapterPosition(view)
            // The Rect set operator takes left, top, right, bottom. A vertical list gets
            // dividerSize below each item and a horizontal list gets it to the right, and the last
            // item gets the space too.
            outRect[0, 0, 0] = dividerSize
        } else {
            outRect[0, 0, dividerSize] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            c.save()
            val left: Int
            val right: Int

            // With clipToPadding the divider spans only the padded content width and the canvas is
            // clipped to that area. Otherwise the divider runs the full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                //最后一个item不画底部分割线
                if (i<childCount - 1) {
                    val child = parent.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // The divider fills the bottom of the reserved strip and follows translationY,
                    // so it moves with animated items. For example, bounds.bottom 200, no
                    // translation and dividerSize 3 give top 197 and bottom 200.
                    val bottom = bounds.bottom + Math.round(child.translationY)
                    val top = bottom - dividerSize
                    divider!!.setBounds(left, top, right, bottom)
                    divider!!.draw(c)
                }
            }
            c.restore()
        } else {
            c.save()
            val top: Int
            val bottom: Int

            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                c.clipRect(
                    parent.paddingLeft,
                    top,
                    parent.width - parent.paddingRight,
                    bottom
                )
            } else {
                top = 0
                bottom = parent.height
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Mirrors the vertical case on the right edge, except that every child, the last
                // one included, gets a divider.
                val right = bounds.right + Math.round(child.translationX)
                val left = right - dividerSize
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)
            }
            c.restore()
        }
    }

    class Builder(val context: Context) {
        var orientation = LinearLayoutManager.VERTICAL
        var divider: Drawable? = null
        var dividerSize = 0

        init {
            // Converts 1dp to pixels and truncates, so a density of 2.75 gives 2 pixels.
            dividerSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                context.resources.displayMetrics
            ).toInt()
            val array = context.obtainStyledAttributes(ATTRS)

            // Index 0 is the only attribute requested, android:listDivider. If the theme supplies
            // none, a white ColorDrawable is used instead.
            divider = array.getDrawable(0)
            array.recycle()
            if (divider == null) {
                divider = ColorDrawable(Color.WHITE)
            }
        }
    }

    init {
        this.orientation = builder.orientation
        this.divider = builder.divider
        this.dividerSize = builder.dividerSize
    }

    companion object {
        val ATTRS =
            intArrayOf(android.R.attr.listDivider)
    }
}
