/*
 * Drives a language selection dialog's views from its view model's state flow. launch suspends the
 * caller until the dialog's lifecycle is destroyed, and meanwhile collects every non-null UiEvent.
 * Each event is applied to views, adapters and item decoration held on the dialog, which other
 * dialog code also reads and replaces. Toolbar and loading events only switch visibility and
 * icons. Results and Loading feed the main list, its decoration and letter indicator.
 * RecentHistory builds a secondary list once and then only refreshes its data.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

class LanguageDialogLifecycleLauncher(
    private val dialog: CameraLanguageSelectedDialog
) {

    suspend fun launch() {
        // The block restarts each time the lifecycle reaches CREATED again, but flowWithLifecycle
        // defaults to STARTED, so collection still pauses below STARTED.
        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // When viewModel or state is null, the safe-call chain yields null and this pass
            // collects nothing.
            dialog
                .viewModel
                ?.state
                ?.flowWithLifecycle(dialog.lifecycle)
                ?.mapNotNull { it }
                ?.collect(
                    object : FlowCollector<UiEvent> {
                        override suspend fun emit(value: UiEvent) {
                            when (value) {
                                is UiEvent.ToolbarVisibility -> {
                                    val visible = value.visible
                                    // GONE rather than INVISIBLE, so the hidden toolbar takes no
                                    // layout space.
                                    dialog.binding?.toolbarLayout?.visibility = if (visible) View.VISIBLE else View.GONE
                                    if (visible) {
                                        // The close icon is only reloaded when the toolbar is
                                        // being shown.
                                        dialog.binding?.menuIcon?.let { menuIconView ->
                                            Glide.with(menuIconView)
                                                .load(R.drawable.ic_photo_close)
                                                .into(menuIconView)
                                        }
                                    }
                                }
                                is UiEvent.LoadingState -> {
                                    val loading = value.loading
                                    dialog.binding?.containerLayout?.let { containerLayout ->
                                        if (loading) {
                                            // The soft keyboard is hidden before the container
                                            // appears.
                                            KeyboardUtils.hideSoftInput(containerLayout)
                                            containerLayout.visibility = View.VISIBLE
                                            dialog.binding?.searchIcon?.let { searchIconView ->
                                                Glide.with(searchIconView)
                                                    .load(R.drawable.ic_photo_back)
                                                    .into(searchIconView)
                                            }
                                        } else {
                                            containerLayout.visibility = View.GONE
                                        }
                                    }
                                }
                                is UiEvent.Results -> {
                                    val languages = value.languages
                                    val allLanguages = buildList(languages.size + 1) {
                                        add(LanguageManager.getInstance().getDefaultLanguage())
                                        addAll(languages)
                                    }
                                    dialog.itemDecoration?.setLanguages(allLanguages)
                                    // When indicators is null, the previous indicators and
                                    // listener stay in place.
                                    value.indicators?.let { indicators ->
                                        dialog.binding?.letterIndicator?.setIndicators(indicators)
                                        // Each Results event replaces the listener with one bound
                                        // to the current indicators.
                                        dialog.binding?.letterIndicator?.setOnIndicatorIndexChangeListener(
                                            LetterIndicatorScrollListener(indicators, dialog)
                                        )
                                    }
                                    dialog.languageAdapter?.setData(languages)
                                }
                                is UiEvent.Loading -> {
                                    // True enables the decoration, shows the letter indicator and
                                    // adds rootView as a header. False removes every header.
                                    val loading = value.empty
                                    dialog.itemDecoration?.enabled = loading
                                    dialog.binding?.letterIndicator?.visibility =
                                        if (loading) View.VISIBLE else View.GONE
                                    if (loading) {
                                        dialog.rootView?.let { headerView ->
                                            dialog.wrapperAdapter?.addHeaderView(headerView)
                                        }
                                    } else {
                                        dialog.wrapperAdapter?.removeAllHeaders()
                                    }
                                }
                                is UiEvent.RecentHistory -> {
                                    val languages = value.languages
                                    // The header is inflated only while the container has no
                                    // children, so later events reuse the same RecyclerView and
                                    // adapter.
                                    dialog.containerLayout?.let { recentHistoryLayout ->
                                        if (recentHistoryLayout.childCount == 0) {
                                            val headerView = LayoutInflater.from(recentHistoryLayout.context)
                                                .inflate(
                                                    R.layout.layout_select_language_header,
                                                    recentHistoryLayout,
                                                    false
                                                )
                                            headerView.findViewById<RecyclerView>(R.id.recent_used_recycler_view)
                                                .apply {
                                                    layoutManager = LinearLayoutManager(context)
                                                    dialog.secondaryAdapter =
                                                        MultiTypeAdapter<Language>().apply {
                                                            register(
                                                                Language::class.java,
                                                                LanguageItemDelegate(
                                                                    useDarkBackground = false
                                                                )
                                                            )
                                                            this.viewCallback = LanguageHistoryCallback(dialog)
                                                            // Here adapter is the RecyclerView's property from
                                                            // the outer apply, which attaches the new adapter to
                                                            // the recent-used list.
                                                            adapter = this
                                                        }
                                                }
                                            recentHistoryLayout.addView(headerView)
                                        }
                                    }
                                    // Runs on every RecentHistory event. If containerLayout was
                                    // never available, secondaryAdapter may still be null and the
                                    // update is skipped.
                                    dialog.secondaryAdapter?.setData(languages)
                                }
                            }
                        }
                    }
                )
        }
    }
}
