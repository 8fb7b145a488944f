/*
 * Updates a language-picking dialog's views from its view model's language-state stream, with one
 * branch per event kind. The events toggle the empty-state header, fill the main list and its
 * decoration, and show or hide the search and toolbar areas. They also fill a recent-history list
 * that is built in the footer the first time it is needed. The function suspends until the
 * dialog's lifecycle is destroyed.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.simple.bean.Language

internal suspend fun LanguageSelectedDialog.collectLanguageState() {
    // The block restarts each time the lifecycle reaches CREATED. flowWithLifecycle then limits
    // collection to the time the dialog is at least STARTED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // With no view model, the chain short-circuits and nothing is collected.
        viewModel?.languageState
            ?.flowWithLifecycle(lifecycle)
            ?.let { FlowUtils.wrap(it) }
            ?.collect { event ->
                when (event) {
                    is UiEvent.Loading -> {
                        // The decoration and the letter indicator are on only when the empty flag
                        // is set. The same flag decides whether rootView is added as a header or
                        // all headers are removed.
                        itemDecoration?.enabled = event.empty
                        binding?.letterIndicator?.isVisible = event.empty
                        if (event.empty) {
                            rootView?.also {
                                wrapperAdapter?.addHeaderView(it)
                            }
                        } else {
                            wrapperAdapter?.removeAllHeaders()
                        }
                    }

                    is UiEvent.Results -> {
                        val languages = event.languages
                        // The decoration gets the default language in front of the received list,
                        // so its list is one longer than the adapter's. For three languages it
                        // holds four, with the default at index 0.
                        val list = ArrayList<Language>(languages.size + 1)
                        list.add(LanguageManager.getInstance().getDefaultLanguage())
                        list.addAll(languages)
                        itemDecoration?.setLanguages(list)

                        val indicators = event.indicators
                        // When indicators is null, the indicator keeps its earlier letters and
                        // listener.
                        if (indicators != null) {
                            binding?.letterIndicator?.setIndicators(indicators)
                            binding?.letterIndicator
                                ?.setOnIndicatorIndexChangeListener(
                                    LetterIndexListener(indicators, this@collectLanguageState)
                                )
                        }
                        adapter?.setItems(languages)
                    }

                    is UiEvent.LoadingState -> {
                        val loading = event.loading
                        binding?.containerLayout?.also {
                            if (loading) {
                                // A loading state hides the soft keyboard, shows the container and
                                // loads its search icon. Any other state only hides the container.
                                KeyboardUtils.hideSoftInput(it)
                                it.visibility = View.VISIBLE
                                binding?.searchIcon?.also { imageView ->
                                    Glide.with(imageView)
                                        .load(R.drawable.icon_search)
                                        .into(imageView)
                                }
                            } else {
                                it.visibility = View.GONE
                            }
                        }
                    }

                    is UiEvent.ToolbarVisibility -> {
                        val visible = event.visible
                        binding?.toolbarLayout
                            ?.setVisibility(
                                if (visible) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            )
                        // The back icon is loaded only when the toolbar is shown.
                        if (visible) {
                            binding?.menuIcon?.also { imageView ->
                                Glide.with(imageView)
                                    .load(R.drawable.icon_back)
                                    .into(imageView)
                            }
                        }
                    }

                    is UiEvent.RecentHistory -> {
                        val languages = event.languages
                        footerLayout?.also { fl ->
                            if (fl.childCount == 0) {
                                val recentListView =
                                    LayoutInflater.from(fl.context)
                                        .inflate(R.layout.layout_history, fl, false)
                                val recyclerView: RecyclerView =
                                    recentListView.findViewById(R.id.dialog_recent_history_rv)
                                recyclerView.layoutManager =
                                    LinearLayoutManager(recyclerView.context)
                                secondaryAdapter = MultiTypeAdapter<Language>()
                                secondaryAdapter!!.register(
                                    Language::class.java, LanguageItemDelegate(false)
                                )
                                secondaryAdapter!!.itemClickListener =
                                    LanguageItemClickListener(this@collectLanguageState)
                                recyclerView.adapter = secondaryAdapter
                                fl.addView(recentListView)
                            }
                        }
                        // If footerLayout is null and no adapter was built earlier, the items are
                        // dropped.
                        secondaryAdapter?.setItems(languages)
                    }
                    // The list's view model sends only the five language states above.
                    else -> {}
                }
            }
    }
}
