/*
 * Gives the ViewPager2 one MultiImageItem page per entry of MultiAlbumResultActivity.resultBeans;
 * each page receives only its index and reads its bean from that shared list.
 */
package com.raltevo.simple.module.camera.multiple

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One MultiImageItem page per image of the batch. */
class MultiAlbumPagerAdapter(activity: MultiAlbumResultActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = MultiAlbumResultActivity.resultBeans.size

    override fun createFragment(position: Int): Fragment = MultiImageItem.newInstance(position)
}
