/*
 * ViewPager2 adapter that serves its pages from a fragment list supplied by the caller.
 */
package com.norvavel.translate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment 页面适配器。
 *
 * 列表中保持两个页面，通过位置直接取对应 Fragment。
 */
class FragmentListAdapter(
    activity: FragmentActivity,
    private val mFrags: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    /**
     * The count is fixed at two, so mFrags must hold at least two fragments or createFragment
     * throws for the missing position.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = mFrags[position]
}
