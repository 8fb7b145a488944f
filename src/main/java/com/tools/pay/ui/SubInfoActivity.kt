package com.tools.pay.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norvavel.translate.CompositeCallback
import com.tools.pay.AutoRenewFragment
import com.tools.pay.SubRecordFragment

/**
 * The user's subscription (PaySdk.openSubscribeInfoPage): a tab with the auto renewal and one with
 * the purchases; extra SHOW_RECORD opens the purchases.
 */
class SubInfoActivity : AppCompatActivity() {

    companion object {
        /** The page's back (ClickDispatcher4 kind 2): the page closes. */
        @JvmStatic
        fun handleClick(activity: SubInfoActivity, view: View) {
            activity.finish()
        }

        /** The tabs' titles (CompositeCallback's TabConfigurationStrategy). */
        @JvmStatic
        fun configureTab(activity: SubInfoActivity, tab: TabLayout.Tab, position: Int) {
            tab.text = if (position == 0) "自动续费" else "订阅记录"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabs = TabLayout(this)
        val pager = ViewPager2(this).apply { id = android.R.id.tabcontent }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) AutoRenewFragment() else SubRecordFragment()
        }
        TabLayoutMediator(tabs, pager, CompositeCallback(this)).attach()
        if (intent.getBooleanExtra("SHOW_RECORD", false)) pager.setCurrentItem(1, false)
    }
}
