/*
 * Supplies two pages: position 0 is the home text translation fragment and any other position the
 * personal center fragment, each created with an empty arguments bundle.
 */
package com.norvavel.translate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) HomeTextTranslationFragment().apply { arguments = Bundle() }
        else PersonalCenterFragment().apply { arguments = Bundle() }
    }
}
