package com.norvavel.translate

/**
 * An [ItemDelegate] for items of one known type [T].
 */
abstract class BaseRecyclerAdapter<T>(layoutId: Int) : ItemDelegate(layoutId) {
    abstract fun bindData(holder: AdapterHolder, bean: T, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: AdapterHolder, item: Any, position: Int) {
        bindData(holder, item as T, position)
    }
}
