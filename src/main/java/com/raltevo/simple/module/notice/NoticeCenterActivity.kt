/*
 * Shows a list of push messages under a tappable contact-us header, with more pages requested only
 * by pulling up from the bottom. All setup happens in initViews: it starts a collector at the
 * RESUMED state, applies navigation-bar insets, wires the close button, turns off refresh and
 * turns on load-more, then builds the list. The list wraps the message adapter in a header
 * adapter, registers the PushMessage binder and click handler, and attaches the wrapper last. A
 * second collector is then launched, and page 1 is requested from the view model.
 */
package com.raltevo.simple.module.notice

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvavel.translate.ActivityNoticeCenterBinding
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ContactUsInfoFetcher
import com.norvavel.translate.DividerBuilderFactory
import com.norvavel.translate.HeaderFooterAdapter
import com.norvavel.translate.MultiTypeAdapter
import com.norvavel.translate.InsetsPaddingListener
import com.norvavel.translate.ItemClickHandler
import com.norvavel.translate.LifecycleLaunchers
import com.norvavel.translate.MultiCallbackAdapter
import com.norvavel.translate.FinishNoticeAction
import com.norvavel.translate.NoticeCenterCollector
import com.norvavel.translate.NoticeContactClickHandler
import com.norvavel.translate.NoticeStateCollector
import com.norvavel.translate.NoticeViewModel
import com.norvavel.translate.PushMessageAdapter
import com.norvavel.translate.setThrottledClickListener
import com.tools.pay.entity.PushMessage
import com.raltevo.simple.R
import kotlinx.coroutines.launch

class NoticeCenterActivity : BaseBindingActivity<ActivityNoticeCenterBinding>(R.layout.activity_notice_center) {

    companion object IntentLauncher {
        /**
         * Returns silently when the context is null, so callers may pass a nullable context
         * without checking it.
         */
        fun start(context: ContextWrapper?) {
            if (context == null) return
            Intent(context, NoticeCenterActivity::class.java).run {
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                // context that is not an Activity, such as an application or service context.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    var phoneNumber: String? = null
    var lastTitle: String? = null
    val viewModel by viewModels<NoticeViewModel>()
    /**
     * Holds only the message items; the RecyclerView is given the HeaderFooterAdapter built around
     * it, not this adapter directly.
     */
    val adapter by lazy {
        MultiTypeAdapter<PushMessage>()
    }
    private val binder by lazy {
        PushMessageAdapter()
    }
    val helper: ContactUsInfoFetcher = ContactUsInfoFetcher()

    override fun initViews(savedInstanceState: Bundle?) {
        LifecycleLaunchers.launchAndCollect(lifecycleScope, this, Lifecycle.State.RESUMED, NoticeStateCollector(this))
        // 设置WindowInsets
        binding?.rootLayout?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsPaddingListener(view, WindowInsetsCompat.Type.navigationBars()))
        }
        binding?.imageView?.setThrottledClickListener(FinishNoticeAction(this))
        binding?.refreshLayout?.run {
            // With refresh off and load-more on, pages after the first can only be requested
            // through the load-more listener.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(MultiCallbackAdapter(this@NoticeCenterActivity, 2))
        }
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            // Items are separated by a space of size 10, with no space before the first item or
            // after the last one.
            DividerBuilderFactory.builder(context)
                .apply {
                    asSpace = true
                    setDividerSize(10)
                    hideLastDivider = true
                    hideFirstDivider = true
                }
                .buildDivider()
                .attachTo(this@run)
            val wrapAdapter = HeaderFooterAdapter(this@NoticeCenterActivity.adapter)
            // Inflates with the RecyclerView as parent and attachToRoot false, so the header takes
            // its layout params from the list without being added to it directly.
            val header = LayoutInflater.from(context).inflate(R.layout.item_contact_us, this, false)
            header.setThrottledClickListener(NoticeContactClickHandler(this@NoticeCenterActivity))
            wrapAdapter.addHeaderView(header)
            // The PushMessage binder is registered, and the click handler set, before the wrapper
            // is given to the RecyclerView, so both exist before any item is bound.
            this@NoticeCenterActivity.adapter.register(PushMessage::class.java, binder)
            this@NoticeCenterActivity.adapter.onItemClickListener = ItemClickHandler(this@NoticeCenterActivity, this@run)
            this@run.adapter = wrapAdapter
        }
        lifecycleScope.launch { NoticeCenterCollector(this@NoticeCenterActivity).collect() }
        // Page is set to 1 just before page 1 is requested, so the view model's counter matches
        // the first request.
        viewModel.page = 1
        viewModel.loadMessages(1)
    }

}
