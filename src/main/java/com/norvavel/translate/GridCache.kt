/*
 * Caches a single GridSpec keyed by span count and item count. Each store replaces the one entry,
 * and clear empties it.
 */
package com.norvavel.translate

class GridCache : SlotStore {
  private var entry: CacheEntry? = null

  override fun lookup(spanCount: Int, itemCount: Int): GridSpec? {
    val e = entry ?: return null
    // Both keys must match: an entry stored for (3, 10) misses a lookup of (3, 11) but is kept for
    // later.
    return if (e.spanCount == spanCount && e.itemCount == itemCount) e.grid else null
  }

  override fun store(spanCount: Int, itemCount: Int, grid: GridSpec) {
    entry = CacheEntry(spanCount, itemCount, grid)
  }

  override fun clear() {
    entry = null
  }

  private data class CacheEntry(
    val spanCount: Int,
    val itemCount: Int,
    val grid: GridSpec,
  )
}
