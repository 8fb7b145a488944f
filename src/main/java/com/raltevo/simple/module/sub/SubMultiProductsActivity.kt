/*
 * Hosts a subscription fragment picked by the current plan and reports how long the page was
 * visible. The label passed to the fragment comes from the "source" intent extra. onResume records
 * a start time and onPause adds the elapsed time, so the total covers every resume and pause
 * before onDestroy. onDestroy sends that total with the source and plan.
 */
package com.raltevo.simple.module.sub

import android.os.Bundle
import androidx.core.os.bundleOf
import com.norvavel.translate.AppSession
import com.norvavel.translate.BaseBinding
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.EventTracker
import com.norvavel.translate.PlanTwoSubFragment
import com.norvavel.translate.SubMultiProductsFragment
import com.raltevo.simple.R

class SubMultiProductsActivity : BaseBindingActivity<BaseBinding>(R.layout.activity_sub_multi_productes_layout) {

    // 页面来源及累计可见时长，在 onDestroy 时上报
    private var source: String = "功能页"
    private var resumeTimeMillis = 0L // 最近一次 onResume 的时间
    private var totalDurationMillis = 0L // 累计可见时长

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sourceFlag = intent.getStringExtra("source")
        // A missing extra or any value other than "splash" or "setting_page" falls back to 功能页.
        source = when (sourceFlag) {
            "splash" -> "启动页"
            "setting_page" -> "个人页"
            else -> "功能页"
        }

        // Only "PLAN2" selects PlanTwoSubFragment; every other plan value, including none, gets
        // SubMultiProductsFragment.
        val fragment = when (AppSession.currentPlan()) {
            "PLAN2" -> PlanTwoSubFragment()
            else -> SubMultiProductsFragment()
        }
        fragment.apply {
            arguments = bundleOf("source" to source)
        }
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one and adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fragment_container, fragment,
            )
            .commitAllowingStateLoss()
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventTracker.reportEvent(
            "sub_products_page_show",
            mapOf("source" to source, "plan" to AppSession.currentPlan(), "time" to totalDurationMillis)
        )
    }

    // 累加本次可见时长
    override fun onPause() {
        super.onPause()
        // For example, resuming at 1000 ms and pausing at 4000 ms adds 3000; a later 2000 ms visit
        // brings the total to 5000.
        totalDurationMillis += System.currentTimeMillis() - resumeTimeMillis
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }
}
