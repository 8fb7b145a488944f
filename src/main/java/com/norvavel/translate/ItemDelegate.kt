package com.norvavel.translate

/**
 * Binds one item type of a [MultiTypeAdapter] into rows inflated from [layoutId].
 * Subclasses override [bindItem] or [convert].
 */
abstract class ItemDelegate(val layoutId: Int) {
    open fun bindItem(holder: AdapterHolder, item: Any?, position: Int) {
        if (item != null) convert(holder, item, position)
    }

    open fun convert(holder: AdapterHolder, item: Any, position: Int) {}
}
