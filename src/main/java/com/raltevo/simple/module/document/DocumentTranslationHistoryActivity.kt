/*
 * Lists past document translations in a RecyclerView and switches between that list and an empty
 * view. initViews() sets up insets, the back and clear buttons, and load-more paging with
 * pull-to-refresh turned off. It also adds row spacing and a MultiTypeAdapter bound to
 * DocumentTransHistoryBean rows, then starts collecting the view model's history flow and asks it
 * to load. Each emitted list replaces the adapter's items. showContent() and showList() set
 * whether the clear button and the empty view are visible.
 */
package com.raltevo.simple.module.document

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.DividerBuilderFactory
import com.norvavel.translate.DocumentHistoryAdapter
import com.norvavel.translate.DocumentTranslationHistoryBinding
import com.norvavel.translate.DocumentTransHistoryViewModel
import com.norvavel.translate.MultiTypeAdapter
import com.norvavel.translate.HistoryItemBinder
import com.norvavel.translate.RefreshDispatcher
import com.norvavel.translate.SwitchClickListener
import com.norvavel.translate.ViewClickDispatcher2
import com.norvavel.translate.WindowInsetsPaddingListener
import com.raltevo.simple.R
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.launch

class DocumentTranslationHistoryActivity :
    BaseBindingActivity<DocumentTranslationHistoryBinding>(R.layout.activity_document_translation_history_layout) {

    var adapter: MultiTypeAdapter<DocumentTransHistoryBean>? = null
    val TAG = "DocumentTranslationHistoryActivity"
    val viewModel by viewModels<DocumentTransHistoryViewModel>()
    /**
     * Opened lazily from the app database the first time it is accessed.
     */
    val historyDao by lazy {
        AppDatabase.getDatabase(AppContextHolder3.context).documentTransHistoryDao()
    }
    val itemBinder by lazy {
        DocumentHistoryAdapter()
    }

    override fun initViews(arguments: Bundle?) {
        binding?.toolbar?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsPaddingListener(it, 0))
        }
        binding?.back?.setOnClickListener(SwitchClickListener(this, 3))
        binding?.clear?.setOnClickListener(ViewClickDispatcher2(this, 7))
        binding?.refreshLayout?.let {
            // Only load-more paging is active; pulling down to refresh is turned off.
            it.setEnableRefresh(false)
            it.setOnLoadMoreListener(RefreshDispatcher(this, 4))
        }
        binding?.rvTranslatorHistory?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            // Puts a 14-unit space between rows, with none before the first row or after the last.
            DividerBuilderFactory.builder(rv.context).apply {
                // 是否以空格代替divider
                asSpace = true
                // 设置dividerSize
                setDividerSize(14)
                // 隐藏尾部分割线
                hideLastDivider = true
                // 隐藏首部分割线
                hideFirstDivider = true
            }.buildDivider().attachTo(rv)
            adapter = MultiTypeAdapter<DocumentTransHistoryBean>().apply {
                register(DocumentTransHistoryBean::class.java, itemBinder)
            }
            // Item events are sent to HistoryItemBinder, which receives this activity.
            adapter?.itemCallback = HistoryItemBinder(this)
            rv.adapter = adapter
        }
        // Collection runs in lifecycleScope, so it ends when the activity is destroyed.
        lifecycleScope.launch { observeHistory() } //监听数据变化，并刷新页面
        viewModel.load(binding?.refreshLayout)
    }

    /**
     * 刷新记录
     */
    private suspend fun observeHistory() {
        // 实时监听数据变化
        viewModel.historyFlow.flowWithLifecycle(lifecycle).collect { value ->
            showContent()
            adapter?.setItems(value)
            if (value.isNullOrEmpty()) {
                binding?.clear?.visibility = View.GONE
                binding?.constrainEmptyView?.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val initialCode = 0

        /** After the list changed: the list area when it has rows, else the empty view. */
        fun showList(activity: DocumentTranslationHistoryActivity) {
            if ((activity.adapter?.itemCount ?: 0) > 0) {
                activity.showContent()
            } else {
                activity.binding?.clear?.visibility = View.GONE
                activity.binding?.constrainEmptyView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 打开列表显示
     */
    fun showContent() {
        // Shows the clear button and hides the empty view, so the list area is visible.
        binding?.clear?.visibility = View.VISIBLE
        binding?.constrainEmptyView?.visibility = View.GONE
    }
}
