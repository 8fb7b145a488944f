/*
 * Draws a divider drawable between RecyclerView items, taking the drawable, its thickness and the
 * orientation from a ThemeDrawableHolder. getItemOffsets reserves dividerSize below each item in
 * vertical mode, or to its right otherwise, except for the adapter's last item. onDraw paints the
 * drawable into that reserved strip using each child's decorated bounds plus its translation. When
 * the parent clips to its padding, the canvas is clipped to the padded area and the dividers span
 * only that area.
 */
package com.norvavel.translate

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(drawable: ThemeDrawableHolder) : RecyclerView.ItemDecoration() {
    private val divider: Drawable = drawable.background
    private val dividerSize: Int = drawable.size
    private val orientation = drawable.mode
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Example: with 5 items, position 4 gets no offset and positions 0 to 3 get dividerSize.
        // With no adapter, threshold is 0, so only a child whose position is -1 matches.
        val threshold =parent.adapter?.itemCount?:0
        if (orientation== RecyclerView.VERTICAL){
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            if (childAdapterPosition == threshold - 1) {
                outRect.set(0, 0, 0, 0)
            } else {
                // The offset goes on the bottom edge, which is where onDraw places the vertical
                // divider.
                outRect.set(0, 0, 0, dividerSize)
            }
        }else{
            if (childAdapterPosition == threshold - 1) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, dividerSize, 0)
            }
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            // The save and restore around the clip keep it from affecting anything drawn later on
            // the same canvas.
            canvas.save()
            val left: Int
            val right: Int
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                    if (i == childCount - 1) {
                        continue
                    }
                    val child = parent!!.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // The divider is drawn upward from the decorated bottom, so it fills the
                    // offset reserved in getItemOffsets, and translationY keeps it attached to a
                    // moving child. Example: bottom 300, translationY 12.4 and dividerSize 2 give
                    // a divider from 310 to 312.
                    val bottom = bounds.bottom + Math.round(child.translationY)
                    val top = bottom - dividerSize
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)

            }

            canvas.restore()
        } else {
            canvas.save()
            val top: Int
            val bottom: Int
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                canvas.clipRect(
                    parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom
                )
            } else {
                top = 0
                bottom = parent.height
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                // The adapter's last item reserves no offset, so it gets no divider.
                val child = parent!!.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) {
                    continue
                }
                parent.getDecoratedBoundsWithMargins(child, bounds)

                // Mirrors the vertical case along x: the divider ends at the decorated right edge
                // and extends dividerSize to the left.
                val right = bounds.right + Math.round(child.translationX)
                val left = right - dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }

            canvas.restore()
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
