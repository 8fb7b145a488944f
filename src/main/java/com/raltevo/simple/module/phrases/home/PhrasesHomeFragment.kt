/*
 * Shows a searchable list of phrase sections and sends each search through a free-use or VIP
 * check. initViews starts the section load in the view model's scope and wires the insets, back
 * button, clear button, search input and list. It then starts a collector bound to the fragment's
 * lifecycle. The same ListViewModel is handed to the loader and to each word search, and section
 * taps go through the lazily built adapter to PhraseSectionOpener.
 */
package com.raltevo.simple.module.phrases.home

import android.content.Context
import kotlinx.coroutines.launch
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.translate.BindingFragment
import com.norvavel.translate.ContentListBinding
import com.norvavel.translate.CoroutineHelper
import com.norvavel.translate.DisplayUtils
import com.norvavel.translate.DividerBuilderFactory
import com.norvavel.translate.DrawableDividerProvider
import com.norvavel.translate.FinishActivityOnClick2
import com.norvavel.translate.HideKeyboardOnTouchListener
import com.norvavel.translate.ListViewModel
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.MultiCallback
import com.norvavel.translate.PhraseSectionAdapter
import com.norvavel.translate.PhrasesDataLoader
import com.norvavel.translate.PhrasesHomeLifecycleCollector
import com.norvavel.translate.SearchClearClickHandler
import com.norvavel.translate.SearchEditorListener
import com.norvavel.translate.PhraseSearchClearWatcher
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.VipHelper
import com.norvavel.translate.WordSearchCoroutine
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

class PhrasesHomeFragment : BindingFragment<ContentListBinding>() {
    /**
     * Shared by PhrasesDataLoader and each WordSearchCoroutine, so both work against one view
     * model instance for this fragment.
     */
    val viewModel by viewModels<ListViewModel>()
    /**
     * Built on first access in initViews; the opener keeps this fragment and only calls
     * requireActivity when a section is tapped.
     */
    val sectionAdapter: PhraseSectionAdapter by lazy {
        PhraseSectionAdapter().also {
            it.onSectionClick = PhraseSectionOpener(this)
        }
    }
    private val searchActionListener = SearchEditorListener(this)
    override fun getLayoutId(): Int = R.layout.fragment_phrases_home

    override fun initViews(view: View) {
        // Load the phrase sections in the view model's scope
        viewModel.viewModelScope.launch(block = PhrasesDataLoader(viewModel))

        // If binding is null, every view below is left unwired; the content label lets the nested
        // blocks reach the binding itself.
        binding?.run content@{
            ViewCompat.setOnApplyWindowInsetsListener(container, MultiCallback(this@content, 6))
            back.setThrottledClickListener(FinishActivityOnClick2(this@PhrasesHomeFragment))
            searchContainer.run {
                clear.setThrottledClickListener(SearchClearClickHandler(this@content, this@PhrasesHomeFragment))
                searchInput.setOnEditorActionListener(searchActionListener)
                searchInput.addTextChangedListener(PhraseSearchClearWatcher(this@content))
            }
            phrasesSectionList.run {
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                adapter = this@PhrasesHomeFragment.sectionAdapter
                val dividerBuilder = DividerBuilderFactory.builder(requireContext())
                // A drawable that can't be loaded throws here, rather than leaving the list
                // without a divider.
                val drawable = ContextCompat.getDrawable(dividerBuilder.context, R.drawable.ic_divider_line)
                    ?: throw NullPointerException("The drawable with resource id ${R.drawable.ic_divider_line} can't be loaded. Use the method .drawable() instead.")
                dividerBuilder.divider = DrawableDividerProvider(drawable)
                // Both insets are 14 dp, passed through dpToPx before the divider is built and
                // attached to the list.
                dividerBuilder.insetStart = DisplayUtils.dpToPx(14f)
                dividerBuilder.insetEnd = DisplayUtils.dpToPx(14f)
                dividerBuilder.buildDivider().attachTo(this)
            }
        }

        // Unlike the loader, this collector runs in lifecycleScope and is cancelled along with the
        // fragment.
        lifecycleScope.launch { PhrasesHomeLifecycleCollector(this@PhrasesHomeFragment).collect() }
        binding?.run {
            phrasesSectionList.setOnTouchListener(HideKeyboardOnTouchListener(this@PhrasesHomeFragment))
        }
    }

    fun hideKeyboard(view: View) {
        // Focus is cleared first; the window token then tells the input method which window's
        // keyboard to hide.
        view.clearFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun searchWords(word: String) {

        // Without free translations left and without VIP, open the upgrade screen instead
        if (!(TextLanguageManager.instance.canUseFreeTranslation() || LoginHelper.isVip())) {
            VipHelper.startVipOrSubActivity(
                requireActivity(),
                "dictionary"
            )

            return
        }
        // The search runs in viewModelScope, so it is not tied to this fragment's view.
        viewModel.viewModelScope.launch { WordSearchCoroutine(word, viewModel).run() }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
