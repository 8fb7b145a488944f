/*
 * Keeps a RecyclerView's item decorations in step with its adapter, and leaves the offset and
 * drawing work to the subclass's two abstract hooks. The first onDraw or getItemOffsets for a
 * RecyclerView records it in recyclerViewListenerMap with an attach-state listener. Each pass also
 * makes sure a ChangeNotifyObserver watches the current adapter. Any adapter change calls
 * onDataChanged, which marks decorations dirty on every recorded RecyclerView. getItemOffsets and
 * the state-based onDraw check for an adapter, at least one item and a layout manager before they
 * call the hooks.
 */
package com.norvavel.translate

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.markItemDecorationsDirty

/**
 * 自动刷新分割线。
 */
internal abstract class AutoRefreshItemDecoration(
    private val disableDraw: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Each RecyclerView this decoration has measured or drawn for; onDataChanged walks these keys,
     * and this class only ever adds to the map.
     */
    private val recyclerViewListenerMap = mutableMapOf<RecyclerView, View.OnAttachStateChangeListener>()
    /**
     * Holds at most one adapter/observer pair, because setupLayoutChangeObserver clears the map
     * through detachFrom before it adds a new one.
     */
    private val observerMap = mutableMapOf<RecyclerView.Adapter<*>, RecyclerView.AdapterDataObserver>()

    /**
     * Removing first means repeated calls leave a single copy in the decoration list, so offsets
     * and drawing are not applied twice.
     */
    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    /**
     * Unregisters and forgets every adapter observer; recorded RecyclerViews and their attach
     * listeners stay in place.
     */
    fun detachFrom() {
        observerMap.forEach { (adapter, listener) ->
            adapter.unregisterAdapterDataObserver(listener)
        }
        observerMap.clear()
    }

    /**
     * Called when data set changes
     */
    open fun onDataChanged() {
        // A change in the watched adapter refreshes every recorded RecyclerView, not only the one
        // that owns the adapter.
        for (recyclerView in recyclerViewListenerMap.keys) {
            recyclerView.markItemDecorationsDirty()
        }
    }

    private fun setupLayoutChangeObserver(adapter: RecyclerView.Adapter<*>) {
        // Runs on every draw and offset pass, so this check keeps a single registration per
        // adapter; if adapter A is swapped for B, A is not found here and the path below
        // unregisters A before registering B.
        if (observerMap.containsKey(adapter)) {
            // Do nothing if already registered data set changes
            return
        }
        detachFrom()
        // The bound reference dispatches virtually, so a subclass override of onDataChanged is the
        // one the observer calls.
        val observer = ChangeNotifyObserver(this::onDataChanged)
        observerMap[adapter] = observer
        adapter.registerAdapterDataObserver(observer)
    }

    abstract fun drawDecorations(canvas: Canvas, parent: RecyclerView, layoutManager: RecyclerView.LayoutManager, itemCount: Int)

    abstract fun applyItemOffsets(layoutManager: RecyclerView.LayoutManager, outRect: Rect, view: View, itemCount: Int, position: Int)

    final override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // Recording happens before the disableDraw check, so a decoration that only sets offsets
        // is still tracked; its adapter observer is then set up by getItemOffsets.
        if (!recyclerViewListenerMap.containsKey(parent)) {
            DetachCallbackListener(ViewDetachAction(this))
                    .also { recyclerViewListenerMap[parent] = it }
                    .apply(parent::addOnAttachStateChangeListener)
        }

        if (disableDraw) {
            return
        }

        val adapter = parent.adapter ?: return
        setupLayoutChangeObserver(adapter)
        val itemCount = adapter.itemCount
        if (itemCount == 0) {
            return
        }
        val layoutManager = parent.layoutManager ?: return
        drawDecorations(canvas, parent, layoutManager, itemCount)
    }

    /**
     * Final overrides that only delegate, so subclasses cannot hook the state-less overloads and
     * must use drawDecorations and applyItemOffsets.
     */
    final override fun onDraw(canvas: Canvas, parent: RecyclerView) {
        super.onDraw(canvas, parent)
    }

    final override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        super.getItemOffsets(outRect, itemPosition, parent)
    }

    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!recyclerViewListenerMap.containsKey(parent)) {
            DetachCallbackListener(ViewDetachAction(this))
                    .also { recyclerViewListenerMap[parent] = it }
                    .apply(parent::addOnAttachStateChangeListener)
        }

        // Clearing first means every early return below leaves zero offsets, for example an item
        // in an empty adapter or a RecyclerView with no layout manager.
        outRect.setEmpty()
        val adapter = parent.adapter ?: return
        setupLayoutChangeObserver(adapter)
        val itemCount = adapter.itemCount
        if (itemCount == 0) {
            return
        }
        val layoutManager = parent.layoutManager ?: return
        // When no position is found the rect stays empty and the subclass hook is skipped.
        val itemPosition = ViewStringUtils.getItemPosition(parent, view, itemCount)
                ?: return // No item position found
        applyItemOffsets(layoutManager, outRect, view, itemCount, itemPosition)
    }

    /**
     * Every kind of change collapses into one callback without arguments, so listeners learn that
     * something changed but not which range.
     */
    class ChangeNotifyObserver(private val onDataChangeCallback: () -> Unit) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            onDataChangeCallback()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onDataChangeCallback()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onDataChangeCallback()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onDataChangeCallback()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onDataChangeCallback()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onDataChangeCallback()
        }
    }

    /**
     * Only detachment is acted on; it runs the callback it was given, here a ViewDetachAction for
     * this decoration.
     */
    class DetachCallbackListener(
            private val onDetachCallback: () -> Unit
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            // Do nothing
        }

        override fun onViewDetachedFromWindow(view: View) {
            onDetachCallback()
        }
    }
}
