/*
 * Lays header views, then the wrapped adapter's items, then footer views into one RecyclerView
 * list, giving each header and footer row a view type equal to its key. Every position-based call
 * is split into these three ranges, and calls in the item range go to the wrapped adapter with the
 * header count subtracted. When RecyclerView registers an observer, the wrapped adapter's
 * notifications pass through a PositionOffsetObserver. syncHeaderCount keeps that observer's
 * offset and the wrapped adapter's headerOffset equal to the current header count.
 */
package com.norvavel.translate

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Wraps a MultiTypeAdapter with header rows before its items and footer rows after them, laid out as
 * [headers][wrapped items][footers].
 */
class HeaderFooterAdapter(historyAdapter: MultiTypeAdapter<*>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Keys are the view types returned for header rows; values are the fixed views shown for them.
   */
  val headerViews = SparseArrayCompat<View>()
  val footerViews = SparseArrayCompat<View>()
  /**
   * A view type found here is left to the previous span lookup in a grid instead of spanning the
   * full width.
   */
  val fullSpanViews = SparseArrayCompat<View>()

  /**
   * Set only while an outside observer is registered; while null, syncHeaderCount has nothing to
   * update.
   */
  var dataObserver: PositionOffsetObserver? = null

  @Suppress("UNCHECKED_CAST")
  val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> =
    historyAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

  /**
   * Example: 2 headers, 5 items and 1 footer give 8 rows.
   */
  override fun getItemCount(): Int {
    return headerCount() + footerViews.size() + wrappedAdapter.itemCount
  }

  val spanLookupEnabled: Boolean = true

  override fun getItemViewType(position: Int): Int {
    if (position < headerCount()) {
      return headerViews.keyAt(position)
    }
    // With 2 headers and 5 items, position 7 maps to footer index 0 and position 3 maps to wrapped
    // item 1.
    return if (position >= headerCount() + wrappedAdapter.itemCount) {
      footerViews.keyAt(position - headerCount() - wrappedAdapter.itemCount)
    } else wrappedAdapter.getItemViewType(position - headerCount())
  }

  override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    super.registerAdapterDataObserver(observer)
    // Only the first observer registered while no wrapper exists is passed to
    // PositionOffsetObserver.
    if (dataObserver == null) {
      dataObserver = PositionOffsetObserver(observer, headerCount())
      // The wrapped adapter hears the header count from here on (its clicks read positions past the headers).
      dataObserver!!.callback = DelegatingListener(wrappedAdapter)
      // Runs after callback is set, so the wrapped adapter's headerOffset is written as well as
      // the observer offset.
      syncHeaderCount()
      wrappedAdapter.registerAdapterDataObserver(dataObserver!!)
    }
  }

  override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    super.unregisterAdapterDataObserver(observer)
    // Any unregister drops the wrapper, so the next register builds a new one with the current
    // header count.
    dataObserver?.let { wrappedAdapter.unregisterAdapterDataObserver(it) }
    dataObserver = null
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    if (!spanLookupEnabled) {
      return
    }
    val layoutManager = recyclerView.layoutManager
    if (layoutManager is GridLayoutManager) {
      val gridLayoutManager = layoutManager
      // Kept so item rows still get the span sizes the earlier lookup gave them.
      val wrappedSpanSizeLookup = gridLayoutManager.spanSizeLookup
      // Positions passed to the previous lookup are shifted by the current header count.
      gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
          val type = getItemViewType(position)
          // header and footer rows span the whole grid width
          return if (fullSpanViews.get(type) == null && (headerViews.get(type) != null || footerViews.get(type) != null)) {
            gridLayoutManager.spanCount
          } else wrappedSpanSizeLookup.getSpanSize(position - headerCount())
        }
      }
    }
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    var v = headerViews.get(viewType)
    if (v != null) {
      return HeaderViewHolder(v)
    }
    v = footerViews.get(viewType)
    return if (v != null) {
      HeaderViewHolder(v)
    } else wrappedAdapter.onCreateViewHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Header and footer rows bind nothing; their views are fixed when added.
    if (position >= headerCount() && position < headerCount() + wrappedAdapter.itemCount) {
      wrappedAdapter.onBindViewHolder(holder, position - headerCount())
    }
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    val position = holder.layoutPosition
    // Header and footer rows fill the whole width in a staggered grid, whether or not their type
    // is in fullSpanViews.
    if (position >= headerCount() && position < headerCount() + wrappedAdapter.itemCount) {
      return
    }
    val lp = holder.itemView.layoutParams
    if (lp is StaggeredGridLayoutManager.LayoutParams) {
      lp.isFullSpan = true
    }
  }

  fun headerCount(): Int {
    return headerViews.size()
  }

  fun addHeaderView(v: View) {
    // Adding the same view twice is ignored.
    if (headerViews.containsValue(v)) {
      return
    }
    // Types count up from the base value by header count, so after removeAllHeaders the keys start
    // over.
    headerViews.put(BASE_HEADER_VIEW_TYPE + headerViews.size(), v)
    syncHeaderCount()
  }

  fun removeAllHeaders() {
    val count = headerViews.size()
    headerViews.clear()
    syncHeaderCount()
    // Positions 0 until the old header count are reported removed; the offsets were already reset
    // to zero above.
    notifyItemRangeRemoved(0, count)
    fullSpanViews.clear()
  }

  fun syncHeaderCount() {
    val observer = dataObserver ?: return
    val offset = headerCount()
    observer.offset = offset
    val callback = observer.callback
    // The cast expects the callback set in registerAdapterDataObserver, whose target is the
    // wrapped MultiTypeAdapter.
    if (callback != null) {
      ((callback as DelegatingListener).target as MultiTypeAdapter<*>).headerOffset = offset
    }
  }

  class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

  companion object {
    private const val BASE_HEADER_VIEW_TYPE = 64
  }
}
