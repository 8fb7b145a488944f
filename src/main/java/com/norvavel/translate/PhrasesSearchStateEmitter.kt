/*
 * Drives the language dialog's list from the search state. NORMAL shows the full language list
 * under header views, HISTORY shows the search container with an empty-search icon, and RESULT
 * shows only the search results with no headers. Each state sets the visibility of the container
 * and toolbar itself, so no state depends on what the one before it left.
 */
package com.norvavel.translate

import android.view.View
import com.bumptech.glide.Glide
import com.raltevo.simple.bean.Language
import com.raltevo.simple.dialog.language.PhrasesSearchData
import kotlinx.coroutines.flow.FlowCollector

class PhrasesSearchStateEmitter(private val dialog: CommonLangChoiceDialog) :
    FlowCollector<PhrasesSearchData?> {
    override suspend fun emit(searchData: PhrasesSearchData?) {
        searchData?:return

        when (searchData.state) {
            SearchState.NORMAL -> {
                dialog.binding?.containerLayout?.visibility = View.GONE
                dialog.binding?.toolbarLayout?.visibility = View.GONE
                dialog.headerLayout?.also {
                    dialog.headerFooterAdapter?.addHeaderView(it)
                }
                dialog.rootView?.also {
                    dialog.headerFooterAdapter?.addHeaderView(it)
                }
                // languageList must hold a Value that wraps a List<Language>, or these casts
                // throw.
                dialog.adapter?.submitList((dialog.viewModel.languageList.value as Value).value as List<Language>)
            }

            SearchState.HISTORY -> {
                dialog.binding?.toolbarLayout?.visibility = View.GONE
                dialog.binding?.containerLayout?.also {
                    // The keyboard is hidden through the container view before the container is
                    // shown.
                    KeyboardUtils.hideSoftInput(it)
                    it.visibility = View.VISIBLE
                    dialog.binding?.searchIcon?.also { view ->
                        Glide.with(view)
                            .load(R.drawable.ic_search_empty)
                            .into(view)
                    }
                }
            }

            SearchState.RESULT -> {
                dialog.binding?.containerLayout?.visibility = View.GONE
                dialog.binding?.toolbarLayout?.visibility = View.GONE
                // The headers are cleared first, so the results are shown without the header and
                // root views.
                dialog.headerFooterAdapter?.removeAllHeaders()
                dialog.adapter?.submitList(searchData.list)
            }
        }
    }

}
