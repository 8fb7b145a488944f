/*
 * Feeds a fixed list of fragments to a ViewPager2, handing back the fragment stored at each page
 * position.
 */
package com.norvavel.translate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter2(
    activity: FragmentActivity,
    mFrags: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    val fragments: List<Fragment> = mFrags

    /**
     * Always reports two pages, so only indexes 0 and 1 are ever created, and the list must hold
     * at least two fragments.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = fragments[position]
}
