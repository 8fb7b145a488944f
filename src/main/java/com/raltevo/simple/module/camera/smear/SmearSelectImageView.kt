/*
 * Lets the user paint over a displayed image to mark a selection. Each finished stroke is kept in
 * strokes and also drawn in black onto an offscreen maskBitmap the size of the view. onDraw covers
 * the view with a translucent overlay and cuts the mask out of it, so painted areas show the image
 * uncovered. On touch, ACTION_DOWN starts a Stroke only inside the image's on-screen rect, MOVE
 * extends and paints it, and UP/CANCEL stores it, grows dirtyRect and reports the stroke count.
 * The mask is rebuilt from strokes on resize, so callers who change strokes must call
 * redrawStrokes for the mask to match.
 */
package com.raltevo.simple.module.camera.smear

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import com.norvavel.translate.DisplayUtils

/**
 * 可擦选图片：涂抹的笔画绘制到遮罩位图上，
 * onDraw 时在 saveLayer 中用 DST_OUT 将遮罩位图从半透明遮罩色中擦除，露出选区
 */
class SmearSelectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Path points are view pixels taken straight from touch events, so a stroke can be replayed
     * onto a new mask; widthPx is fixed when the stroke starts, so later setStrokeWidth calls
     * leave existing strokes unchanged.
     */
    data class Stroke(val path: Path, val widthPx: Float)

    /** 已完成的笔画，用于重建遮罩 */
    val strokes = mutableListOf<Stroke>()

    /** 遮罩位图：涂抹过的区域（选区）为黑色，其余透明 */
    var maskBitmap: Bitmap? = null
    /**
     * Draws into maskBitmap and is replaced with it in onSizeChanged; it stays null until the view
     * has a non-zero size, and until then every drawPath call is skipped.
     */
    private var canvas: Canvas? = null

    /** 脏矩形：所有笔画的边界（限制在图片显示区域内） */
    val dirtyRect = RectF()

    /** 遮罩色 */
    private val overlayColor = Color.parseColor("#4D000000")

    /** 背景色*/
    val backgroundColor = Color.parseColor("#E9E9E9")

    /** 主笔画 paint*/
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
    }

    /**
     * 擦除 paint：以 DST_OUT 将遮罩位图从遮罩色中擦除
     */
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * 当前画笔宽度(px)，通过 [setStrokeWidth] 设置
     */
    private var strokeWidthPx = DisplayUtils.dpToPx(30f).toFloat()

    /**
     * Stroke in progress: set by an accepted ACTION_DOWN, cleared on UP/CANCEL, and not in strokes
     * until then.
     */
    private var currentStroke: Stroke? = null
    private var lastX = 0f
    private var lastY = 0f
    private var hasMoved = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * drawable 经 imageMatrix 映射后的图片显示矩形
     */
    private fun getImageDisplayRect(): RectF? {
        // Returns null when there is no drawable, which turns off the in-image checks; e.g. a
        // 1000×500 drawable under a matrix that scales by 0.5 and translates by (20, 100) maps to
        // (20, 100, 520, 350).
        val drawable = drawable ?: return null
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        imageMatrix.mapRect(rect)
        return rect
    }

    var onStrokeSizeChangedListener: ((Int) -> Unit)? = null

    /**
     * 重绘所有笔画并重建 dirtyRect
     */
    fun redrawStrokes() {
        // Strokes are drawn cumulatively, so the mask is cleared first; without this, strokes
        // removed from the list would stay visible.
        maskBitmap?.eraseColor(Color.TRANSPARENT)
        dirtyRect.setEmpty()
        for (s in strokes) {
            // The width is set for each stroke because strokePaint is shared with touch handling
            // and expandDirtyRect.
            strokePaint.strokeWidth = s.widthPx
            canvas?.drawPath(s.path, strokePaint)
            // 重建脏矩形：累加每笔的边界
            expandDirtyRect(s)
        }
        invalidate()
    }

    /** 笔画边界临时 RectF */
    private val strokeBounds = RectF()

    private val tmpPath = Path()

    /**
     * 扩展脏矩形以包含该笔画的边界
     */
    private fun expandDirtyRect(stroke: Stroke) {
        // getFillPath 将描边转换为填充区域，失败时退回 path 本身的边界
        strokePaint.strokeWidth = stroke.widthPx
        // getFillPath gives the stroke's outline, including width and round caps; e.g. a short
        // dash drawn 30px wide gets bounds about 30px tall, while the raw path's bounds would have
        // almost no height.
        val filled = strokePaint.getFillPath(stroke.path, tmpPath)
        if (filled) {
            tmpPath.computeBounds(strokeBounds, false)
        } else {
            stroke.path.computeBounds(strokeBounds, false)
        }
        // 限制在 image display rect 内
        val displayRect = getImageDisplayRect()
        if (displayRect != null) {
            // If the stroke does not overlap the image, RectF.intersect returns false and leaves
            // strokeBounds unchanged, so that stroke's full bounds are still added.
            strokeBounds.intersect(displayRect)
        }
        if (dirtyRect.isEmpty) {
            dirtyRect.set(strokeBounds)
        } else {
            dirtyRect.union(strokeBounds)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The offscreen layer means DST_OUT removes only overlay pixels; drawn straight onto the
        // canvas, it would also erase the image painted by super.onDraw.
        val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(overlayColor)
        // DST_OUT keeps the destination only where the source is transparent, so opaque mask
        // pixels clear the overlay fully and anti-aliased edges clear it partly.
        maskBitmap?.let { canvas.drawBitmap(it, 0f, 0f, erasePaint) }
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // The old bitmap is dropped, so redrawStrokes repaints every stored stroke at the new
            // size.
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            canvas = Canvas(maskBitmap!!)
            redrawStrokes()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val imgRect = getImageDisplayRect()
                // A touch that starts outside the image is consumed but starts no stroke, so the
                // MOVE and UP events that follow do nothing.
                if (imgRect != null && imgRect.contains(event.x, event.y)) {
                    // Keeps scrolling parents from taking the gesture while painting; this is
                    // released on UP/CANCEL.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    val px = event.x
                    val py = event.y
                    currentStroke = Stroke(Path().apply { moveTo(px, py) }, strokeWidthPx)
                    lastX = px
                    lastY = py
                    hasMoved = false
                } else {
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val px = event.x
                val py = event.y
                currentStroke?.let { stroke ->
                    val dx = kotlin.math.abs(px - lastX)
                    val dy = kotlin.math.abs(py - lastY)
                    if (!hasMoved && (dx >= touchSlop || dy >= touchSlop)) {
                        hasMoved = true
                    }
                    // Uses the previous touch point as the control point and the midpoint as the
                    // end point; e.g. last (100,100) and new (120,110) give a curve ending at
                    // (110,105).
                    stroke.path.quadTo(lastX, lastY, (px + lastX) / 2f, (py + lastY) / 2f)
                    strokePaint.strokeWidth = currentStroke?.widthPx ?: strokeWidthPx
                    // Each move repaints the whole path so far; the mask is opaque black, so
                    // overdrawn pixels stay the same.
                    canvas?.drawPath(currentStroke!!.path, strokePaint)
                    lastX = px
                    lastY = py
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentStroke?.let { stroke ->
                    stroke.path.lineTo(lastX, lastY)
                    strokePaint.strokeWidth = stroke.widthPx
                    canvas?.drawPath(stroke.path, strokePaint)
                    invalidate()
                    // Bounds are computed on the finished path, so they include the closing
                    // segment.
                    expandDirtyRect(stroke)
                    strokes.add(stroke)
                    onStrokeSizeChangedListener?.invoke(strokes.size)
                    currentStroke = null
                }
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * Affects only strokes started after this call.
     */
    fun setStrokeWidth(dpValue: Float) {
        strokeWidthPx = DisplayUtils.dpToPx(dpValue).toFloat()
    }

}
