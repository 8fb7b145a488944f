package com.norvavel.translate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** dp to pixels, in the call forms the subscription pages use (`CommonUtils.subDipToPx(6)`). */
fun subDipToPx(dp: Int): Int = dp.subDipToPx()

fun CommonUtils.subDipToPx(dp: Int): Int = dp.subDipToPx()

/** The divider attribute both product-list decorations read from the theme. */
object ThemeAttrs {
    val ATTRS = intArrayOf(android.R.attr.listDivider)
}

/** Settings of SpanDividerDecoration: the drawable (the theme's list divider unless set), its size, the list orientation. */
class SpanDividerBuilder(context: Context) {
    var drawable: Drawable?
    var size = subDipToPx(1)
    var orientation = LinearLayoutManager.VERTICAL

    init {
        val attrs = context.obtainStyledAttributes(SpanDividerDecoration.ATTRS)
        drawable = attrs.getDrawable(0)
        attrs.recycle()
    }

    val divider: Drawable? get() = drawable
    val spacing: Int get() = size
}

/**
 * Divider of a linear product list (ThemeDrawableHolder: mode 0 vertical, else horizontal): a gap
 * of size after every item but the last, painted with the drawable.
 */
class LinearDividerDecoration(private val holder: ThemeDrawableHolder) : RecyclerView.ItemDecoration() {
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.set(0, 0, 0, 0)
        } else if (holder.mode == 0) {
            outRect.set(0, 0, 0, holder.size)
        } else {
            outRect.set(0, 0, holder.size, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= last) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (holder.mode == 0) {
                holder.background.setBounds(bounds.left, bounds.bottom - holder.size, bounds.right, bounds.bottom)
            } else {
                holder.background.setBounds(bounds.right - holder.size, bounds.top, bounds.right, bounds.bottom)
            }
            holder.background.draw(c)
        }
    }
}

/** The process-wide scope the product page runs its delayed loading state in. */
object GlobalCoroutineScope {
    @OptIn(DelicateCoroutinesApi::class)
    val INSTANCE: CoroutineScope
        get() = GlobalScope
}

/** The product page's coroutine handler: a failure is logged, not thrown. */
class ProductLaunchContext : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.log("MultProductFragment", exception.toString())
    }
}
