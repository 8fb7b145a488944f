/*
 * RecyclerView decoration for grid and staggered-grid layouts that spaces items evenly across
 * spans and paints the gaps with a divider drawable. getItemOffsets reserves the space around each
 * item, and onDraw fills strips inside the decorated bounds. Both methods work out the span count
 * the same way and skip other layout managers. Size and direction come once from the builder, and
 * a null divider turns off both the offsets and the drawing.
 */
package com.norvavel.translate

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpanDividerDecoration(builder: SpanDividerBuilder) : RecyclerView.ItemDecoration() {
    val divider: Drawable?
    var spacing = 0
    var orientation = LinearLayoutManager.VERTICAL
    /**
     * This Rect is reused for every child in onDraw, so drawing allocates no Rect per item.
     */
    val bounds: Rect = Rect()
    init {
        spacing = CommonUtils.subDipToPx(1)
        divider = builder.divider
        spacing = builder.spacing
        orientation = builder.orientation
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }
        // 计算 spanCount
        val lm = parent.layoutManager
        // Other layout managers get -1, which clears the offsets below.
        val spanCount = when {
            lm is GridLayoutManager -> {
                lm.spanCount
            }
            lm is StaggeredGridLayoutManager -> {
                lm.spanCount
            }
            else -> {
                -1
            }
        }
        // Each item gives up lessOffset in total across the span axis, so items keep equal sizes;
        // for example, 3 spans and spacing 30 give wholeOffset 60 and lessOffset 20.
        val maxSpan = spanCount - 1
        val wholeOffset = maxSpan * spacing
        val lessOffset = wholeOffset / spanCount

        if (spanCount < 0) {
            outRect.set(0, 0, 0, 0)
        } else {
            val itemCount = parent.adapter?.itemCount ?: 0
            val params = view.layoutParams as RecyclerView.LayoutParams
            // The column is the item's layout position modulo spanCount.
            val position = params.viewLayoutPosition

            if (orientation == LinearLayoutManager.VERTICAL) {
                val remainder = itemCount % spanCount
                val row = itemCount / spanCount
                // Only the last row gets no bottom spacing: with 7 items in 3 spans, positions 0
                // to 5 get it and 6 does not; with 6 items, positions 0 to 2 get it and 3 to 5 do
                // not.
                val showBottom = if (remainder > 0) {
                    position + 1 <= row * spanCount
                } else {
                    (remainder != 0 || (position + 1 <= (row - 1) * spanCount))
                }
                if (!showBottom) {
                    // Left offsets grow and right offsets shrink across columns so that neighbours
                    // add up to spacing: with the numbers above, the columns get (0,20), (10,10)
                    // and (20,0), and 20+10 = 10+20 = 30.
                    val leftOffset = (spacing - lessOffset) * (position % spanCount)
                    outRect.left = leftOffset
                    outRect.top = 0
                    outRect.right = lessOffset - leftOffset
                    outRect.bottom = 0
                } else {
                    val leftOffset = (spacing - lessOffset) * (position % spanCount)
                    outRect.left = leftOffset
                    outRect.top = 0
                    outRect.right = lessOffset - leftOffset
                    outRect.bottom = spacing
                }
            } else {
                // Horizontal lists split the same way along the vertical axis and always leave
                // spacing on the right of each item.
                outRect.left = 0
                val topOffset = (spacing - lessOffset) * (position % spanCount)
                outRect.top = topOffset
                outRect.right = spacing
                outRect.bottom = lessOffset - topOffset
            }
        }
    }

    /**
     * Paints the divider into the gaps that getItemOffsets reserved; getDecoratedBoundsWithMargins
     * returns each child's bounds including those offsets, so strips drawn at the edges fall
     * inside the reserved space.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager
        val spanCount = when {
            lm is GridLayoutManager -> {
                lm.spanCount
            }
            lm is StaggeredGridLayoutManager -> {
                lm.spanCount
            }
            else -> {
                -1
            }
        }
        // This returns before save, so save and restore stay paired.
        if (spanCount < 0) return

        c.save()
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            val dividerDrawable = divider
            val dividerSpace = this.spacing
            val bounds = this.bounds
            if (dividerDrawable != null) {
                val wholeOffset = (spanCount - 1) * dividerSpace
                // sideSpace equals lessOffset in getItemOffsets, for example 20 for 3 spans and
                // spacing 30.
                val sideSpace = wholeOffset / spanCount
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // The span role comes from the child's index among attached views. The first
                    // in a span paints a sideSpace strip at the bottom, the last one at the top,
                    // and middle ones half of sideSpace (e.g. 10) at top and bottom; each also
                    // paints a full-spacing strip on its right.
                    if (i % spanCount == 0) {
                        dividerDrawable.setBounds(bounds.left, bounds.bottom - sideSpace, bounds.right, bounds.bottom)
                        dividerDrawable.draw(c)
                        dividerDrawable.setBounds(bounds.right - dividerSpace, bounds.top, bounds.right, bounds.bottom - sideSpace)
                        dividerDrawable.draw(c)
                    } else if ((i + 1) % spanCount == 0) {
                        dividerDrawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + sideSpace)
                        dividerDrawable.draw(c)
                        dividerDrawable.setBounds(bounds.right - dividerSpace, bounds.top + sideSpace, bounds.right, bounds.bottom)
                        dividerDrawable.draw(c)
                    } else {
                        dividerDrawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.top + sideSpace / 2)
                        dividerDrawable.draw(c)
                        dividerDrawable.setBounds(bounds.left, bounds.bottom - sideSpace / 2, bounds.right, bounds.bottom)
                        dividerDrawable.draw(c)
                        dividerDrawable.setBounds(bounds.right - dividerSpace, bounds.top + sideSpace / 2, bounds.right, bounds.bottom - sideSpace / 2)
                        dividerDrawable.draw(c)
                    }
                    // A trailing incomplete span gets an extra sideSpace strip just below its last
                    // child.
                    if (i == childCount - 1 && (i + 1) % spanCount != 0) {
                        dividerDrawable.setBounds(bounds.left, bounds.bottom, bounds.right, bounds.bottom + sideSpace)
                        dividerDrawable.draw(c)
                    }
                }
            }
        } else {
            val dividerDrawable = divider
            val dividerSpace = this.spacing
            val bounds = this.bounds
            if (dividerDrawable != null) {
                val wholeOffset = (spanCount - 1) * dividerSpace
                val sideSpace = wholeOffset / spanCount
                // An adapter must be attached here; !! throws when it is null.
                val itemCount = parent.adapter!!.itemCount
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val position = params.viewLayoutPosition
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    val remainder = itemCount % spanCount
                    val row = itemCount / spanCount
                    // This uses the same last-row rule as getItemOffsets, so a bottom strip is
                    // drawn only where bottom spacing was reserved.
                    val showBottom = if (remainder > 0) {
                        position + 1 <= row * spanCount
                    } else remainder != 0 || (position + 1 <= (row - 1) * spanCount)
                    if (showBottom) {
                        dividerDrawable.setBounds(bounds.left, bounds.bottom - dividerSpace, bounds.right, bounds.bottom)
                        dividerDrawable.draw(c)
                    }
                    // The first column paints sideSpace on its right, the last column on its left,
                    // and middle columns half of it on each side.
                    if (i % spanCount == 0) {
                        dividerDrawable.setBounds(bounds.right - sideSpace, bounds.top, bounds.right, bounds.bottom)
                        dividerDrawable.draw(c)
                    } else if ((i + 1) % spanCount == 0) {
                        dividerDrawable.setBounds(bounds.left, bounds.top, bounds.left + sideSpace, bounds.bottom)
                        dividerDrawable.draw(c)
                    } else {
                        dividerDrawable.setBounds(bounds.left, bounds.top, bounds.left + sideSpace / 2, bounds.bottom)
                        dividerDrawable.draw(c)
                        dividerDrawable.setBounds(bounds.right - sideSpace / 2, bounds.top, bounds.right, bounds.bottom)
                        dividerDrawable.draw(c)
                    }
                    // When the last visible child does not fill its row, a strip is drawn just
                    // past its right edge.
                    if (i == childCount - 1 && (i + 1) % spanCount != 0) {
                        dividerDrawable.setBounds(bounds.right, bounds.top, bounds.right + sideSpace, bounds.bottom)
                        dividerDrawable.draw(c)
                    }
                }
            }
        }
        c.restore()
    }

    companion object {
        val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
