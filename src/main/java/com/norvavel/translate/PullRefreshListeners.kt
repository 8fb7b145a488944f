package com.norvavel.translate

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** SmartRefreshLayout's layout under the name the text history's pull callback takes. */
typealias PullRefreshLayout = RefreshLayout

/** The text history's next-page load as ActionCallback launches it. */
typealias LoadDataTask = HistoryPageLoader

/**
 * SmartRefreshLayout's refresh and load-more listeners as ActionCallback implements them: one
 * onPull serves both pulls.
 */
interface OnPullRefreshListener : OnRefreshListener {
    fun onPull(refreshLayout: PullRefreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) = onPull(refreshLayout)
}

interface OnPullLoadMoreListener : OnLoadMoreListener {
    fun onPull(refreshLayout: PullRefreshLayout)

    override fun onLoadMore(refreshLayout: RefreshLayout) = onPull(refreshLayout)
}
