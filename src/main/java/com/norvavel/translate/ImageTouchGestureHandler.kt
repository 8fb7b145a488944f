/*
 * Turns raw touch events on a photo view into panning and flinging of the owning attacher's
 * matrix, and decides when the parent view may intercept the gesture. onTouchEvent tracks one
 * active pointer and waits until movement passes the touch slop. From then on it translates the
 * matrix on each move, and on release it starts a scroller fling when the velocity is high enough.
 * The VelocityTracker lives from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, and
 * activePointerIndex is recomputed after every event for use by the next one.
 */
package com.norvavel.translate

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

class ImageTouchGestureHandler(context: Context, val listener: ImageMatrixAttacher.GestureListener) {

    // Information about the current touch event.
    var activePointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * Index of activePointerId in the last event handled. If using it to read a coordinate throws,
     * for example at -1, getActiveX and getActiveY fall back to the first pointer.
     */
    var activePointerIndex = 0

    var lastTouchX = 0f
    var lastTouchY = 0f

    /**
     * Distance in pixels a pointer must travel before the gesture counts as a drag, scaled for
     * display density by ViewConfiguration.
     */
    val touchSlop: Float
    /**
     * Lowest speed, in pixels per second, that turns a released drag into a fling.
     */
    val minFlingVelocity: Float

    // Gesture detection components.
    val scaleDetector = ScaleGestureDetector(context, ScaleListener(this))

    // Velocity tracking
    var velocityTracker: VelocityTracker? = null

    // State
    var isDragging = false

    init {
        val configuration = ViewConfiguration.get(context)
        minFlingVelocity = configuration.scaledMinimumFlingVelocity.toFloat()
        touchSlop = configuration.scaledTouchSlop.toFloat()
    }

    fun onTouchEvent(ev: MotionEvent) {
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)

                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(ev)

                lastTouchX = getActiveX(ev)
                lastTouchY = getActiveY(ev)
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val x = getActiveX(ev)
                val y = getActiveY(ev)
                val dx = x - lastTouchX
                val dy = y - lastTouchY

                // lastTouchX and lastTouchY are not advanced until dragging starts, so the slop is
                // measured from the down point. For example, dx 6 and dy 8 give 10 px, which
                // starts a drag when the slop is 8.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    isDragging = sqrt((dy * dy + dx * dx).toDouble()) >= touchSlop
                }

                if (isDragging) {
                    val attacher = listener.owner

                    // While a pinch is in progress the matrix is left alone, but the last position
                    // below is still updated, so panning resumes without a jump.
                    if (!attacher.gestureHandler.scaleDetector.isInProgress) {
                        val attacherListener = attacher.updateMatrix
                        // The sync listener is given the matrix values as they stand before this
                        // move's translation.
                        attacherListener?.let {
                            val callback = it as PhotoMatrixSyncListener
                            callback.matrix.set(callback.photoView.attacher.currentMatrix())
                        }
                        attacher.matrix.postTranslate(dx, dy)
                        attacher.checkBounds()

                        // Forbid parent view intercept ViewPager's touch event.
                        val parent = attacher.view.parent
                        // The parent is kept out while interception is not allowed or any scale
                        // gesture is running; otherwise the edge checks below decide.
                        if (!attacher.allowParentIntercept
                            || attacher.gestureHandler.scaleDetector.isInProgress
                            || attacher.scaleInProgress
                        ) {
                            parent?.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Let the parent take over when the drag pushes against a reached edge
                            val horizontalEdge = attacher.horizontalScrollEdge
                            // Edge 0 with a rightward move of at least 1 px, or edge 1 with a
                            // leftward one, hands the gesture to the parent. The vertical check
                            // below applies the same rule to dy.
                            if ((horizontalEdge == 0 && dx >= 1f) || (horizontalEdge == 1 && dx <= -1f)) {
                                parent?.requestDisallowInterceptTouchEvent(false)
                            } else {
                                val verticalEdge = attacher.verticalScrollEdge
                                if ((verticalEdge == 0 && dy >= 1f) || (verticalEdge == 1 && dy <= -1f)) {
                                    parent?.requestDisallowInterceptTouchEvent(false)
                                } else if (horizontalEdge == 2 && verticalEdge == 2) {
                                    parent?.requestDisallowInterceptTouchEvent(false)
                                } else if (horizontalEdge == 2) {
                                    // Mostly horizontal drags of more than 12px go to the parent
                                    if (abs(dx) > abs(dy) && abs(dx) > 12f) {
                                        parent?.requestDisallowInterceptTouchEvent(false)
                                    }
                                } else if (verticalEdge == 2) {
                                    // Unlike the horizontal case, a vertical edge of 2 on its own
                                    // releases the parent for a move of any direction or size.
                                    parent?.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    // No edge rule matched, so the image keeps the drag.
                                    parent?.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        }
                    }

                    // Advanced only while dragging, so each later dx and dy is the step since the
                    // previous move.
                    lastTouchX = x
                    lastTouchY = y

                    velocityTracker?.addMovement(ev)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture drops the tracker without flinging, and isDragging keeps its
                // value until the next ACTION_DOWN.
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // Recycle Velocity Tracker
                velocityTracker?.recycle()
                velocityTracker = null
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                val tracker = velocityTracker
                // A fling needs a started drag and a live tracker, so a tap that never passed the
                // slop ends without one.
                if (isDragging && tracker != null) {
                    lastTouchX = getActiveX(ev)
                    lastTouchY = getActiveY(ev)

                    tracker.addMovement(ev)
                    // Units of 1000 give pixels per second, matching minFlingVelocity. The faster
                    // axis decides: vX 300 and vY -900 compare 900 against the threshold.
                    tracker.computeCurrentVelocity(1000)
                    val vX = tracker.xVelocity
                    val vY = tracker.yVelocity

                    // If the speed meets the threshold start to swipe
                    if (max(abs(vX), abs(vY)) >= minFlingVelocity) {
                        val attacher = listener.owner

                        // The new flinger replaces any previous one stored on the attacher.
                        val flinger = attacher.OnFlingRunner(attacher.view.context)
                        attacher.flinger = flinger

                        val view = attacher.view
                        val viewWidth = view.width - view.paddingLeft - view.paddingRight
                        val viewHeight = view.height - view.paddingTop - view.paddingBottom

                        // Scroller positions are the negated offsets of the display rect, so the
                        // finger velocity is negated too.
                        val velocityX = (-vX).toInt()
                        val velocityY = (-vY).toInt()
                        val displayRect = attacher.displayRect()
                        displayRect?.let {
                            val rect = displayRect
                            val minX: Int
                            val maxX: Int
                            val minY: Int
                            val maxY: Int

                            val startXInt = Math.round(-rect.left)
                            val startYInt = Math.round(-rect.top)

                            // Content larger than the view gives a range from 0 to the overflow.
                            // For example, rect width 1500 in a 1000 px view gives 0..500, with a
                            // start of 200 when rect.left is -200. Otherwise min and max both
                            // equal the start, and that axis stays put.
                            if (viewWidth < rect.width()) {
                                minX = 0
                                maxX = Math.round(rect.width() - viewWidth)
                            } else {
                                maxX = startXInt
                                minX = maxX
                            }

                            if (viewHeight < rect.height()) {
                                minY = 0
                                maxY = Math.round(rect.height() - viewHeight)
                            } else {
                                maxY = startYInt
                                minY = maxY
                            }

                            flinger.x = startXInt
                            flinger.y = startYInt

                            // If we actually can move, fling the scroller
                            if (startXInt != maxX || startYInt != maxY) {
                                flinger.scroller.fling(
                                    startXInt,
                                    startYInt,
                                    velocityX,
                                    velocityY,
                                    minX,
                                    maxX,
                                    minY,
                                    maxY,
                                    0,
                                    0
                                )
                            }
                        }

                        // Posted whenever the velocity threshold was met, even when displayRect
                        // was null and no fling was started.
                        view.post(attacher.flinger)
                    }
                }
                // Recycle Velocity Tracker
                velocityTracker?.recycle()
                velocityTracker = null
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Infix calls apply left to right, so this evaluates as (action and mask) shr
                // shift. For example, action 0x0106 gives pointer index 1.
                val pointerIndex = ev.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newPointerIndex)
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                }
            }
        }

        // With no active pointer, the pointer with id 0 is looked up instead.
        activePointerIndex = ev.findPointerIndex(
            if (activePointerId != MotionEvent.INVALID_POINTER_ID) activePointerId else 0
        )
    }

    /**
     * Reads the active pointer's X, falling back to ev.x when the indexed read throws.
     */
    private fun getActiveX(ev: MotionEvent): Float =
        try {
            ev.getX(
                activePointerIndex
            )
        } catch (e: Exception) {
            ev.x
        }


    /**
     * Same fallback as getActiveX, for the Y coordinate.
     */
    private fun getActiveY(ev: MotionEvent): Float =
        try {
            ev.getY(
                activePointerIndex
            )
        } catch (e: Exception) {
            ev.y
        }

}
