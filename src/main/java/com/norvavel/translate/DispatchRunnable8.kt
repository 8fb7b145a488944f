/*
 * Runnable that carries out one of five deferred tasks chosen by kind, casting first and second to
 * the types that task expects. Kind 0 forwards a camera transformation update to its listener, 1
 * passes a product to a callback through SubBaseProductStartCountDown, 2 queues a binder token on
 * a connection, 3 restarts a phrase search in a language dialog's view model, and any other kind
 * calls getOaid on RomUtils' supplier. If the arguments do not match the kind, run throws
 * ClassCastException.
 */
package com.norvavel.translate

import android.content.Context
import android.os.IBinder
import androidx.camera.core.SurfaceRequest
import androidx.lifecycle.viewModelScope
import com.base.subscribe.base.adapter.SubBaseProductStartCountDown
import com.base.subscribe.bean.ProductEntity
import com.raltevo.simple.dialog.language.PhrasesSearchData
import kotlinx.coroutines.launch

class DispatchRunnable8(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (first as SurfaceRequest.TransformationInfoListener).onTransformationInfoUpdate(
                    second as SurfaceRequest.TransformationInfo
                )
            }

            1 -> {
                SubBaseProductStartCountDown.invokeCallback(
                    first as (ProductEntity) -> Unit,
                    second as ProductEntity
                )
            }

            2 -> {
                val connection = first as ServiceBinderConnection
                val token = second as IBinder
                try {
                    System.currentTimeMillis()
                    // Any throwable from the offer is caught and dropped, so a failed enqueue
                    // never escapes run.
                    connection.binderQueue.offer(token)
                    return
                } catch (th: Throwable) {
                    th.message
                    return
                }
            }

            3 -> {
                val dialog = first as LangChoiceDialog
                val query = second as String
                val viewModel = dialog.viewModel
                // Cancels any search still running, so only the latest query can post results.
                viewModel.searchJob?.cancel(null)
                // An empty query starts no search and posts NORMAL with null data; a query of "ab"
                // instead launches searchPhrases("ab") and keeps its job.
                if (query.length == 0) {
                    viewModel.searchData.post(
                        PhrasesSearchData(null, SearchState.NORMAL),
                    )
                } else {
                    viewModel.searchJob = viewModel.viewModelScope.launch {
                        viewModel.searchPhrases(query)
                    }
                }
            }

            else -> {
                RomUtils.supplier.getOaid(
                    first as Context,
                    second as MultiPurposeListener
                )
            }
        }
    }
}
