/*
 * Builds a line-by-line model of the list's items in grid, which both callbacks share and which is
 * cached in itemPropertiesCache. During layout, getItemOffsets reserves room on each side where
 * shownDividers keeps a divider. In onDraw, unless occupiesSpace is set, the matching drawables
 * are painted into that room. The drawable, tint, size and inset providers are asked per divider
 * item, so each divider can differ.
 */
package com.norvavel.translate

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The divider decoration DividerBuilder builds: it lays the list's items out as a [Grid], gives each
 * item the room of the dividers around it and, unless the dividers are only space, draws them.
 */
class DividerConfig(
    private val occupiesSpace: Boolean,
    private val divider: DrawableProvider,
    private val inset: PixelSizeProvider,
    private val size: SizeProvider,
    private val tintColor: ColorProvider,
    private val itemVisibilityFilter: DividerFilter,
    private val edgeHelper: SizeCalculator,
    private val itemPropertiesCache: SlotStore
) : RecyclerView.ItemDecoration() {

    /** Adds this decoration to the list once (an earlier copy of it is removed first). */
    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    private fun grid(parent: RecyclerView, itemCount: Int): Grid {
        val layoutManager = parent.layoutManager
        // Any layout manager other than GridLayoutManager counts as one span, so each item becomes
        // its own line.
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // The cache is keyed on span count and item count; a hit returns the stored grid and skips
        // the build below.
        itemPropertiesCache.lookup(spanCount, itemCount)?.let { return it }
        // GridLayoutManager extends LinearLayoutManager, so this reads the orientation for both.
        // Any other manager counts as vertical.
        val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val spanSizes = (layoutManager as? GridLayoutManager)?.spanSizeLookup
        val lines = mutableListOf<TableLine>()
        var cells = mutableListOf<GridCell>()
        var usedSpans = 0
        for (position in 0 until itemCount) {
            val spanSize = spanSizes?.getSpanSize(position) ?: 1
            // A new line starts only when the current one already has cells and the item would
            // overflow it. With 3 spans and sizes 1, 2, 1, 1, 3, the lines are [1,2], [1,1] and
            // [3]. An item wider than spanCount still gets a line of its own.
            if (cells.isNotEmpty() && usedSpans + spanSize > spanCount) {
                lines.add(TableLine(cells))
                cells = mutableListOf()
                usedSpans = 0
            }
            cells.add(GridCell(spanSize))
            usedSpans += spanSize
        }
        if (cells.isNotEmpty()) lines.add(TableLine(cells))
        // The RTL direction is stored in the grid, so later START and END sides can be mapped to
        // physical right and left.
        val direction = if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            LineDirection.RIGHT_TO_LEFT
        } else {
            LineDirection.LEFT_TO_RIGHT
        }
        val grid = Grid(
            spanCount,
            if (horizontal) SpanEdgeState.HORIZONTAL else SpanEdgeState.VERTICAL,
            direction,
            lines
        )
        itemPropertiesCache.store(spanCount, itemCount, grid)
        return grid
    }

    /** The dividers around the item at [position] that are shown, by side. */
    private fun shownDividers(grid: Grid, position: Int): Map<DividerSide, DividerItem> =
        DividerBuilderFactory.getItemEdges(grid, position)
            .filterValues { !itemVisibilityFilter.shouldSkipDivider(it, grid) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // NO_POSITION (for example a view being removed) or a stale position leaves outRect
        // unchanged, giving that item no divider room.
        if (position == RecyclerView.NO_POSITION || position >= itemCount) return
        val grid = grid(parent, itemCount)
        val rtl = grid.layoutDirection.isRightToLeft
        for ((side, item) in shownDividers(grid, position)) {
            val thickness = size.getPixelSize(grid, item, divider.getDrawable(item, grid))
            val room = edgeHelper.computeSize(grid, item, side, thickness)
            when (side) {
                DividerSide.TOP -> outRect.top = room
                DividerSide.BOTTOM -> outRect.bottom = room
                // START and END are logical sides: in RTL, START becomes right and END becomes
                // left.
                DividerSide.START -> if (rtl) outRect.right = room else outRect.left = room
                DividerSide.END -> if (rtl) outRect.left = room else outRect.right = room
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Space-only dividers still get their room from getItemOffsets, but nothing is painted.
        if (occupiesSpace) return
        val itemCount = parent.adapter?.itemCount ?: return
        val grid = grid(parent, itemCount)
        val rtl = grid.layoutDirection.isRightToLeft
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= itemCount) continue
            // Adding the translation lets dividers follow items while they animate.
            val left = child.left + child.translationX.toInt()
            val top = child.top + child.translationY.toInt()
            val right = child.right + child.translationX.toInt()
            val bottom = child.bottom + child.translationY.toInt()
            for ((side, item) in shownDividers(grid, position)) {
                // mutate gives this drawable its own state, so setTint does not change other users
                // of the same drawable.
                val drawable = divider.getDrawable(item, grid).mutate()
                tintColor.getColor(item, grid)?.let { DrawableCompat.setTint(drawable, it) }
                val thickness = size.getPixelSize(grid, item, drawable)
                val start = inset.measureMin(item, grid)
                val end = inset.measureMax(item, grid)
                // The divider sits on the left for START in LTR or END in RTL. For example, END
                // with rtl true gives false != true, which is true.
                val leftSide = (side == DividerSide.START) != rtl
                when (side) {
                    // The divider sits just above the child in the room getItemOffsets reserved.
                    // With left 0, right 100, start inset 10 and end inset 5, it spans x 10 to 95.
                    DividerSide.TOP -> drawable.setBounds(left + start, top - thickness, right - end, top)
                    DividerSide.BOTTOM -> drawable.setBounds(left + start, bottom, right - end, bottom + thickness)
                    DividerSide.START, DividerSide.END -> if (leftSide) {
                        drawable.setBounds(left - thickness, top + start, left, bottom - end)
                    } else {
                        drawable.setBounds(right, top + start, right + thickness, bottom - end)
                    }
                }
                drawable.draw(canvas)
            }
        }
    }
}
