/*
 * Shows translation history as six titled tabs over a view pager, with an icon that closes the
 * screen. initViews sets up the window and insets first. It then builds one list of position and
 * title pairs that feeds both the pager adapter and the tab mediator, so that tab titles and pages
 * line up.
 */
package com.raltevo.simple.history

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.FinishOnClickAction
import com.norvavel.translate.HistoryPagerAdapter
import com.norvavel.translate.InsetsListener
import com.norvavel.translate.MultiCallback
import com.norvavel.translate.TabPagerBinding
import com.norvavel.translate.WindowUtils
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

class TranslateHistoryActivity: BaseBindingActivity<TabPagerBinding>(R.layout.activity_translate_history) {
    override fun initViews(savedInstanceState: Bundle?) {
        WindowUtils.configure(window, true)
        binding?.overlay?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, InsetsListener(1, it))
        }
        binding?.icon?.setThrottledClickListener(
            FinishOnClickAction(this)
        )
        // Positions 0 to 5 must match the pages the adapter creates. Adding a tab means adding a
        // pair here.
        val labels = listOf(
            0 to getString(R.string.document_page_title),
            1 to getString(R.string.image_file_title),
            2 to getString(R.string.audio_text_title),
            3 to getString(R.string.app_name),
            4 to getString(R.string.conversation_mode_title),
            5 to getString(R.string.collection_page_title)
        );
        val tabLayout = binding?.tabs
        val viewPager = binding?.pager
        // Both views are needed to attach the mediator, so setup stops before the adapter is set
        // if either is missing.
        if (tabLayout == null || viewPager == null) return
        viewPager.adapter = HistoryPagerAdapter(this, labels)
        // With six pages, a limit of 5 on each side keeps every page created, whichever tab is
        // shown. For example, from tab 0 the last tab, tab 5, is exactly 5 away.
        viewPager.offscreenPageLimit = 5

        // attach must come after the adapter is set, because the mediator builds its tabs from the
        // adapter's pages.
        TabLayoutMediator(tabLayout, viewPager, MultiCallback(labels, 2)).attach()
    }

    companion object {
        const val DEFAULT_TAB = 0

    }
}
