/*
 * Collects the dialog's search flow and switches the dialog's views to match each emitted state.
 * State -1 restores the full language list with its letter indicator and item decoration. State 0
 * hides the keyboard and shows the search container. State 1 lists the emitted search results.
 * Null emissions and other states leave the views unchanged.
 */
package com.norvavel.translate

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import java.util.Objects

class SimLangChoiceDialogLauncher(private val dialog: SimLangChoiceDialog) {

    suspend fun launch() {
        // repeatOnLifecycle restarts collection each time the lifecycle reaches CREATED and
        // cancels it when the lifecycle drops below that state. launch stays suspended until the
        // lifecycle is destroyed.
        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialog.viewModel.searchFlow.collect { data ->
                Objects.toString(data)
                if (data == null) return@collect
                when (data.state) {
                    -1 -> {
                        dialog.itemDecoration?.enable = true
                        dialog.binding?.letterIndicator?.isVisible = true
                        dialog.binding?.containerLayout?.isVisible = false
                        dialog.binding?.toolbarLayout?.isVisible = false
                        dialog.recentViewContainer?.let {
                            // The recent-languages header is added only when the dialog was opened
                            // from a voice page.
                            if (SimLangChoiceDialog.isFromVoicePage(dialog.fromPage)) {
                                dialog.headerFooterAdapter?.addHeaderView(it)
                            }
                        }
                        dialog.languageAdapter?.setList(dialog.viewModel.languages.value)
                    }

                    0 -> {
                        dialog.itemDecoration?.enable = false
                        dialog.binding?.letterIndicator?.isVisible = false
                        dialog.binding?.toolbarLayout?.isVisible = false
                        dialog.binding?.containerLayout?.apply {
                            hideSoftInput()
                            isVisible = true
                            dialog.binding?.searchIcon?.also {
                                Glide.with(it).load(R.drawable.ic_dialog_history).into(it)
                            }
                        }
                    }

                    1 -> {
                        dialog.itemDecoration?.enable = false
                        dialog.binding?.letterIndicator?.isVisible = false
                        dialog.binding?.containerLayout?.isVisible = false
                        dialog.binding?.toolbarLayout?.isVisible = false
                        // Headers are removed so that only result rows show, and a later -1 state
                        // can add the recent header back.
                        dialog.headerFooterAdapter?.removeAllHeaders()
                        dialog.languageAdapter?.setList(data.list)
                    }
                }
            }
        }
    }
}
