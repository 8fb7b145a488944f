package com.norvavel.translate

import android.view.View
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.webpage.WebpageTransHistory
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

internal class WebpageHistoryDeleteListener(
    private val position: Int,
    private val history: WebpageTransHistory,
    private val fragment: WebpageTransHomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        // The deletion runs in viewModelScope, and the row is removed below without waiting for
        // it.
        AppCoroutineUtils.launchCoroutine(
            viewModel.viewModelScope,
            null,
            0,
            DeleteWebpageHistoryCoroutine(history, viewModel, null),
            3
        )
        val historyAdapterLazy = fragment.historyAdapterLazy
        val value = historyAdapterLazy.value

        val historyList = value.historyList
        // An entry no longer in the list is ignored and the list is left untouched, though the
        // deletion above is still launched.
        val index = historyList.indexOf(history)
        if (index >= 0) {
            historyList.removeAt(index)
            value.notifyItemRemoved(index)
        }
    }

}
