package com.norvavel.translate

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * SmartRefreshLayout's RefreshLayout, under the name the history pagers take it by, and the names
 * they call its load-more ending by: a page came in, or there is no further page.
 */
typealias HistoryCallback = RefreshLayout

fun RefreshLayout.onDataLoaded() {
    finishLoadMore()
}

fun RefreshLayout.finishLoading() {
    finishLoadMore()
}

fun RefreshLayout.setHasMore(hasMore: Boolean) {
    setEnableLoadMore(hasMore)
}

fun RefreshLayout.onHasMore(hasMore: Boolean) = setHasMore(hasMore)

fun RefreshLayout.onLoaded(hasMore: Boolean) = setHasMore(hasMore)
