/*
 * Rebuilds the membership list: it sets a new layout manager built from list, then detaches the
 * adapter and attaches it again.
 */
package com.norvavel.translate

/**
 * 重置 RecyclerView：重新设置 layoutManager，先清空 adapter 再设置 adapter
 */
class ResetAdapterAction(
    private val fragment: MembershipFragment,
    private val list: List<Any?>
) : () -> Unit{
    override fun invoke() {
        fragment.binding.recyclerView.layoutManager = fragment.createLayoutManager(list)
        // Detaching first makes the RecyclerView treat the same adapter as newly set when it is
        // attached again.
        fragment.binding.recyclerView.adapter = null
        fragment.binding.recyclerView.adapter = fragment.adapter
    }
}
