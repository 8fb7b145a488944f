/*
 * Draws group headers over a RecyclerView list of languages, grouped by each item's firstPinYin.
 * getItemOffsets leaves headerHeight pixels above the first item and above each item whose
 * firstPinYin differs from the previous one. onDraw paints a band and title into each gap, and
 * onDrawOver paints a pinned header for the first visible item's group on top of the list. The
 * list comes from setLanguages and must follow adapter order; enabled switches all three callbacks
 * off together.
 */
package com.norvavel.translate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.bean.Language
import kotlin.math.max

class LanguageItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    val languages: ArrayList<Language> = ArrayList()

    /**
     * 32dp in pixels for this display; the height of every header band and of the gap reserved for
     * it.
     */
    val headerHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics
    ).toInt()
    private val textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
    ).toInt()
    val bounds: Rect = Rect()
    val paint: Paint
    /**
     * Count of leading adapter positions before the language list; it is zero, so adapter position
     * equals list index, and positions below it never get a header.
     */
    val headerOffset = max(0, 0)
    /**
     * Title of the pinned header last drawn; it starts empty so the first assignment does not
     * notify headerListener.
     */
    var stickyHeader = ""
    /**
     * Added to the child's left padding to give the x position of every header title.
     */
    val paddingLeft = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
    ).toInt()
    var enabled = true
    /**
     * Alias of enabled; when false, no offsets, in-list headers or pinned header are produced.
     */
    var enable: Boolean
        get() = enabled
        set(value) { enabled = value }
    var headerListener: OnHeaderChangedListener? = null

    init {
        // One paint serves both band and text; its color is set right before each draw.
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = this@LanguageItemDecoration.textSize.toFloat()
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.TRANSPARENT
                style = Paint.Style.FILL
                strokeWidth = 2f
                strokeJoin = Paint.Join.ROUND
            }
        }

    }

    /**
     * Copies the items, so later changes to the caller's list are not seen until this is called
     * again.
     */
    fun setLanguages(list: ArrayList<Language>) {
        languages.clear()
        languages.addAll(list)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (!enabled) return
        val pos = parent.getChildLayoutPosition(view)
        if (pos < headerOffset) return
        if (pos == headerOffset) {
            outRect.set(0, headerHeight, 0, 0)
            return
        }

        val realIndex = pos - headerOffset
        // Items past the list get no gap; here realIndex is at least 1, so realIndex - 1 is a
        // valid index.
        if (realIndex >= languages.size) return
        val current = languages[realIndex]
        val previous = languages[realIndex - 1]
        if (current != null && previous != null) {
            if (current.firstPinYin != previous.firstPinYin) {
                outRect.set(0, headerHeight, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (!enabled) return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val pos = parent.getChildLayoutPosition(child)
            val realIndex = pos - headerOffset

            if (pos < headerOffset) continue
            if (realIndex >= languages.size) continue

            val item = languages[realIndex] ?: continue
            if (pos == headerOffset) {
                drawHeader(c, left, right, child, params, item.firstPinYin)
                continue
            }

            val previous = languages[realIndex - 1] ?: continue
            val firstPinYin = item.firstPinYin
            if (firstPinYin != previous.firstPinYin) drawHeader(
                c, left, right, child, params, firstPinYin
            )
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (!enabled) return
        // A single language gets no pinned header; an empty adapter reports NO_POSITION (-1),
        // which the check below rejects.
        if (languages.size == 1) return

        val firstVisiblePos =
            (parent.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: return
        if (firstVisiblePos < headerOffset) return

        val realFirstVisiblePos = firstVisiblePos - headerOffset
        if (realFirstVisiblePos >= languages.size) return

        val nextLanguage = languages[realFirstVisiblePos] ?: return

        val currentFirstPinyin = nextLanguage.firstPinYin
        // If the first visible position has no laid-out view holder yet, nothing is pinned this
        // frame.
        val child = parent.findViewHolderForAdapterPosition(firstVisiblePos)?.itemView ?: return
        // when the next group starts and this item's bottom rises above the header, push the sticky header up
        val needRestore = if (realFirstVisiblePos + 1 < languages.size
            && currentFirstPinyin != languages[realFirstVisiblePos + 1].firstPinYin
            && child.height + child.top < headerHeight
        ) {
            c.save()
            // Example: headerHeight 64, child.top -50, height 80 gives a bottom at 30, so the
            // canvas shifts up by 34 and the pinned band ends at the item's bottom.
            c.translate(0f, (child.height + child.top - headerHeight).toFloat())
            true
        } else {
            false
        }
        // The listener fires only on a change away from a non-empty title, with the first visible
        // adapter position.
        if (!TextUtils.equals(stickyHeader, currentFirstPinyin)) {
            if (!TextUtils.isEmpty(stickyHeader)) {
                headerListener?.onHeaderChanged(firstVisiblePos, currentFirstPinyin)
            }
            stickyHeader = currentFirstPinyin
        }
        paint.color = HEADER_BG_COLOR
        c.drawRect(
            0f,
            parent.paddingTop.toFloat(),
            (parent.right - parent.paddingRight).toFloat(),
            (parent.paddingTop + headerHeight).toFloat(),
            paint
        )

        paint.color = HEADER_TEXT_COLOR
        paint.getTextBounds(currentFirstPinyin, 0, currentFirstPinyin.length, bounds)
        // The baseline centres the text in the band: with headerHeight 64 and text 16 pixels high,
        // 64 - (32 - 8) = 40.
        c.drawText(
            currentFirstPinyin,
            (child.paddingLeft + paddingLeft).toFloat(),
            (headerHeight - (headerHeight / 2 - bounds.height() / 2)).toFloat(),
            paint
        )
        if (needRestore) c.restore()
    }

    /**
     * Fills the gap getItemOffsets left above child, ending at the child's top minus its top
     * margin, and centres the title in it like the pinned header.
     */
    fun drawHeader(
        c: Canvas,
        left: Int,
        right: Int,
        child: View,
        params: RecyclerView.LayoutParams,
        title: String
    ) {
        paint.color = HEADER_BG_COLOR
        val top = child.top - params.topMargin
        c.drawRect(
            left.toFloat(),
            (top - headerHeight).toFloat(),
            right.toFloat(),
            (top).toFloat(),
            paint
        )
        paint.color = HEADER_TEXT_COLOR
        paint.getTextBounds(title, 0, title.length, bounds)
        c.drawText(
            title,
            (child.paddingLeft + paddingLeft).toFloat(),
            (child.top - params.topMargin - (headerHeight / 2 - bounds.height() / 2)).toFloat(),
            paint
        )
    }

    fun interface OnHeaderChangedListener {
        fun onHeaderChanged(position: Int, header: String)
    }

    companion object {
        @JvmField
        val HEADER_BG_COLOR = Color.parseColor("#F7F8F9")
        @JvmField
        val HEADER_TEXT_COLOR = Color.parseColor("#9CA2A5")
    }
}
