package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.launch

/**
 * Load-more listener shared by the paged lists; kind selects the screen. Kind 4: the document
 * history loads its next page.
 */
class RefreshDispatcher(private val target: Any, private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            4 -> {
                val viewModel = (target as DocumentTranslationHistoryActivity).viewModel
                viewModel.viewModelScope.launch(AppDispatchers.io) {
                    LoadHistoryPage(viewModel, refreshLayout).load()
                }
            }
        }
    }
}
