/*
 * While the dialog is at least CREATED, this collects the view model's selected index and switches
 * the dialog views. A null index changes nothing. An index of -1 shows the toolbar and an error
 * icon. Any other index shows the container.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide

/**
 * 订阅选中索引，按索引切换弹窗中视图的显示。
 */
class LangChoiceLifecycleJob(private val dialog: SimLangChoiceDialog) {
    suspend fun run() {
        // repeatOnLifecycle cancels collection when the dialog falls below CREATED and restarts it
        // on return, so run stays suspended until destruction.
        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialog.viewModel.selectedIndex.collect { idx ->
                if (idx != null) {
                    if (idx == -1) {
                        dialog.binding?.toolbarLayout?.visibility = View.VISIBLE
                        dialog.binding?.containerLayout?.visibility = View.GONE
                        dialog.binding?.menuIcon?.let { iv ->
                            Glide.with(iv).load(R.drawable.ic_search_net_error).into(iv)
                        }
                    } else {
                        // Any other index hides the toolbar and shows the container.
                        dialog.binding?.toolbarLayout?.visibility = View.GONE
                        dialog.binding?.containerLayout?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
