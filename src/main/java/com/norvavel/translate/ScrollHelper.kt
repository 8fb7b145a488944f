/*
 * Holds static helpers used from other classes. The first maps a LinearLayoutManager's
 * orientation, reverse flag and layout direction to a pair of horizontal and vertical directions.
 * The second runs a suspend block in a new context on the current thread, without dispatching. The
 * third lazily creates a shared instance cache and reads entries from it under a lock.
 */
package com.norvavel.translate

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Static helpers: the layout direction of a LinearLayoutManager, switching a coroutine's
 * context without dispatching, and a lazily created instance cache.
 */
object ScrollHelper {

    @JvmField
    var instanceCache: InstanceCache? = null

    /**
     * Vertical lists take RTL only from the layout direction. Horizontal lists flip it when
     * reverseLayout is set: an LTR horizontal list with reverseLayout true gives false xor true,
     * so RIGHT_TO_LEFT.
     */
    @JvmStatic
    fun getScrollDirection(layoutManager: LinearLayoutManager): LayoutDirection {
        val mOrientation = layoutManager.orientation
        val mReverseLayout = layoutManager.reverseLayout

        val isVertical = mOrientation == LinearLayoutManager.VERTICAL

        val isRtl = if (isVertical) {
            layoutManager.layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL
        } else {
            (layoutManager.layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) xor mReverseLayout
        }

        val horizontalDirection = if (isRtl) {
            LayoutDirection.HorizontalDirection.RIGHT_TO_LEFT
        } else {
            LayoutDirection.HorizontalDirection.LEFT_TO_RIGHT
        }

        // Only a vertical reversed list runs bottom to top; every horizontal list reports
        // TOP_TO_BOTTOM, whatever reverseLayout is.
        val topToBottom =
            !isVertical || !mReverseLayout
        val verticalDirection = if (topToBottom) {
            LayoutDirection.VerticalDirection.TOP_TO_BOTTOM
        } else {
            LayoutDirection.VerticalDirection.BOTTOM_TO_TOP
        }

        return LayoutDirection(horizontalDirection, verticalDirection)
    }

    // Runs block in newContext without dispatching and restores the thread context afterwards
    @JvmStatic
    suspend fun <T, V> withContextUndispatched(
        newContext: CoroutineContext,
        value: V,
        countOrElement: Any?,
        block: suspend (V) -> T
    ): T = suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldValue = ThreadContextHelper.updateThreadContext(newContext, countOrElement)
        try {
            // The block starts directly on the calling thread and gets the caller's continuation
            // together with newContext; the result can be the suspension marker, which passes
            // straight back to the caller.
            block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, newContext))
        } finally {
            // In finally, so the thread context is restored whether the block returns, suspends or
            // throws.
            ThreadContextHelper.restoreThreadContext(newContext, oldValue)
        }
    }

    @JvmStatic
    @Synchronized
    fun getInstance(key: InstanceKey): CachedInstance {
        // Created on first use; @Synchronized keeps two threads from each creating a cache.
        if (instanceCache == null) {
            instanceCache = InstanceCache()
        }
        // A null or differently typed entry fails the cast with an exception.
        return instanceCache!!.get(key) as CachedInstance
    }
}
