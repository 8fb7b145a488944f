/*
 * Shows a vertical list of translation history records. An integer argument picks which database
 * flow to observe, and each list the flow emits goes into the adapter. initViews sets up the
 * recycler view first, then chooses the flow and collects it in the fragment's lifecycle scope.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class HistoryListFragment : BindingFragment<HistoryListBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_translate_history

    override fun initViews(view: View) {
        this.binding?.apply {
            this.recyclerView?.apply {
                this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                this.adapter = TransHistoryAdapter(requireContext())
                val dividerBuilder = DividerBuilderFactory.builder(this.context)
                // The divider is drawn as blank space of size 12 between items.
                dividerBuilder.asSpace = true
                dividerBuilder.setDividerSize(12)
                dividerBuilder.buildDivider().attachTo(this)
                // Item animation is turned off, so list updates appear without change animations.
                this.itemAnimator = null
            }
        }

        val translateType = arguments?.getInt("key_translate_type")
        // Type 0 uses the combined history flow, and 1 to 5 each pick one dao. Missing arguments
        // give a null type, and any unlisted value yields null too; the elvis return then leaves
        // the list empty.
        val historyFlow = when (translateType) {
            0 -> {
                AppDatabaseHolder.allHistoryFlow
            }

            1 -> {
                AppDatabaseHolder.textTransHistoryDao.getAllFlow()
            }

            2 -> {
                AppDatabaseHolder.voiceTransDao.getAllFlow()
            }

            3 -> {
                AppDatabaseHolder.cameraTransDao.getAllFlow()
            }

            4 -> {
                AppDatabaseHolder.simultaneousTransDao.getAllFlow()
            }

            5 -> {
                AppDatabaseHolder.documentTransHistoryDao.getAllFlow()
            }

            else -> {
                null
            }
        } ?: return

        lifecycleScope.launch {
            // The adapter is looked up again on each emission, so an update that arrives while
            // binding is null is dropped.
            historyFlow.collect {
                (binding?.recyclerView?.adapter as? TransHistoryAdapter)?.submitList(it)
            }
        }
    }
}
