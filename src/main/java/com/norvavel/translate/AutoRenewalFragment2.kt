/*
 * Shows the auto-renewal details screen and starts a subscription query once per visible lifetime
 * of its view. onCreateView inflates the layout and builds a ButtonBinding from required child
 * views, failing fast if any is missing. Two flags gate loadDataIfReady: onResume sets
 * isOnResumeCalled and then calls it, refreshRenewal clears isDataLoaded and calls it, and
 * onDestroyView clears both so a recreated view queries again. A tap on the root view goes to
 * ActionClickListener2 with code 0.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R
import kotlinx.coroutines.launch

class AutoRenewalFragment2 : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so code outside that window must use
     * safe calls, as onViewCreated does.
     */
    var binding: ButtonBinding? = null

    // 标记数据是否已加载，加载后onResume不再重复加载
    private var isDataLoaded = false

    // 关键：标记Fragment是否已执行onResume（确保可见后再加载）
    private var isOnResumeCalled = false

    var pendingTab = -1

    companion object {
        const val TAB_REQ_DEFAULT = 0

        /** Loads the renewal info again (the next loadDataIfReady queries it anew). */
        @JvmStatic
        fun refreshRenewal(fragment: AutoRenewalFragment2) {
            // Clearing the flag first lets the gate pass. If the fragment has not resumed yet,
            // nothing runs now and the query starts on the next onResume.
            fragment.isDataLoaded = false
            fragment.loadDataIfReady()
        }
    }

    fun loadDataIfReady() {
        if (isOnResumeCalled && !isDataLoaded) {
            // The flag is set before the launch, so further onResume calls (for example on
            // returning from another screen) do not start a second query. The query itself is not
            // awaited here.
            isDataLoaded = true
            val onRes = SubscribeToListener(this)
            // Launched in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch(block = SubscriptionQueryTask(onRes))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_auto_renewal_layout, container, false)
        // 依次查找必需的子View，缺失时抛出异常
        var id = R.id.llRenewalRoot
        val llRenewalRoot = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
        if (llRenewalRoot != null) {
            id = R.id.tv_renewal_manager
            val tvRenewalManager = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
            if (tvRenewalManager != null) {
                id = R.id.tv_renewal_pay_way
                if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) != null) {
                    id = R.id.tv_renewal_price
                    val tvRenewalPrice = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
                    if (tvRenewalPrice != null) {
                        id = R.id.tv_renewal_time
                        val tvRenewalTime = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
                        if (tvRenewalTime != null) {
                            // The cast requires the layout's root to be a NestedScrollView; any
                            // other root throws ClassCastException.
                            val scrollView = rootView as NestedScrollView
                            binding = ButtonBinding(scrollView, llRenewalRoot, tvRenewalManager, tvRenewalPrice, tvRenewalTime)
                            return scrollView
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        binding = null // 避免内存泄漏
        isDataLoaded = false // 重置加载标记
        isOnResumeCalled = false // 重置可见标记
        super.onDestroyView()
    }

    // 关键：重写onResume（Fragment可见时才会调用）
    override fun onResume() {
        super.onResume()
        isOnResumeCalled = true // 标记Fragment已可见
        loadDataIfReady() // 可见后尝试加载数据
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.renewalRoot?.setOnClickListener(ActionClickListener2(this, 0))
    }
}
