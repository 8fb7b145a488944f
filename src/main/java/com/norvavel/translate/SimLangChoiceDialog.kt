/*
 * A bottom sheet for choosing a language from a searchable list. newInstance stores the mode (1900
 * for source, 1901 otherwise) and the origin page in arguments. onCreateDialog reads them back,
 * sizes the sheet and wires search, buttons, adapters and an item decoration, and it adds a
 * recently-used header only for voice, screen and webpage origins. showLanguageChoice fills
 * allLanguages and marks the selected entry before calling show, so the header sees that list.
 */
package com.norvavel.translate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltevo.simple.bean.Language
import com.raltevo.simple.dialog.language.SearchData

class SimLangChoiceDialog : BottomSheetDialogFragment() {

    /** The name the screen page makes the dialog under. */
    object Factory {
        /**
         * Passes straight through to the companion newInstance, so both paths build the same
         * dialog.
         */
        fun newInstance(fromPage: String, isSourceLanguage: Boolean) = SimLangChoiceDialog.newInstance(fromPage, isSourceLanguage)
    }

    companion object {
        fun newInstance(fromPage: String, isSourceLanguage: Boolean): SimLangChoiceDialog {
            val dialog = SimLangChoiceDialog()
            val args = Bundle()
            // 1900 is stored only when isSourceLanguage is true, and onCreateDialog reads this key
            // back.
            args.putInt("lang_mode", if (isSourceLanguage) 1900 else 1901)
            args.putString("from_page", fromPage)
            dialog.arguments = args
            return dialog
        }

        /**
         * Returns true only for these three page names, and onCreateDialog uses the result to
         * decide whether to add the recent header.
         */
        fun isFromVoicePage(fromPage: String): Boolean {
            return fromPage == "from_page_voice" ||
                    fromPage == "from_page_screen" ||
                    fromPage == "from_page_webpage"
        }
    }

    interface LanguageSelectListener {
        fun onLanguageSelected(language: Language)
    }

    /** A language as the search watcher matches it: by name or by its pinyin ([l]). */
    class LanguageItem(val language: Language) {
        val name: String get() = language.name
        val l: String get() = language.fullPinYin
    }

    /** The page's languages the search watcher looks through, set as the list loads. */
    @JvmField
    var entityEntries: List<LanguageItem> = emptyList()

    /** The watcher's matches go to the search state: none shows the empty-result view. */
    fun displaySearchResults(items: List<LanguageItem>) {
        // Empty matches become SearchData(null, 0). Otherwise the matched languages go with 1, so
        // two matches give a two-language list with 1.
        viewModel.pendingFlow.value = if (items.isEmpty()) SearchData(null, 0) else SearchData(items.map { it.language }, 1)
    }

    fun showLanguageChoice(
        fragmentManager: FragmentManager,
        selectedCode: String,
        languageList: List<Language>?
    ) {
        // Runs before show, so allLanguages is filled when onCreateDialog builds the header. A
        // null or empty list leaves allLanguages empty. Each language whose code equals
        // selectedCode gets selected 1 and every other gets 0, so duplicates of that code are all
        // marked.
        this.selectedLangCode = selectedCode
        allLanguages.clear()
        if (!languageList.isNullOrEmpty()) {
            allLanguages.addAll(languageList)
            for (lang in allLanguages) {
                if (lang.language == selectedCode) {
                    lang.selected = 1
                } else {
                    lang.selected = 0
                }
            }
        }
        show(fragmentManager, "SimLangChoiceDialog")
    }

    var langMode: Int = 1900
    var listener: LanguageSelectListener? = null
    @JvmField
    var binding: ListScreenBinding? = null
    /**
     * Holds "-1" until showLanguageChoice sets a code.
     */
    var selectedLangCode: String = "-1"


    val viewModel: LanguageChoiceViewModel by viewModels()
    var fromPage: String = "from_page_sim_voice"

    var languageAdapter: MultiTypeAdapter<Language>? = null
    var recentAdapter: MultiTypeAdapter<Language>? = null
    var layoutManager: LinearLayoutManager? = null
    var searchWatcher: SimLangSearchWatcher? = null
    var itemDecoration: LanguageItemDecoration? = null

    // Recent view
    var headerFooterAdapter: HeaderFooterAdapter? = null
    var recentViewContainer: FrameLayout? = null

    val allLanguages: MutableList<Language> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The fallback 1900 applies only when arguments is null, because getInt on a bundle
        // without the key returns 0.
        langMode = arguments?.getInt("lang_mode") ?: 1900
        fromPage = arguments?.getString("from_page", "from_page_sim_voice") ?: "from_page_sim_voice"

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // The view is inflated without a parent and bound before it becomes the dialog content, so
        // the binding lookups below find its children.
        val view = LayoutInflater.from(context).inflate(R.layout.list_screen, null)
        binding = DataBindingUtil.bind(view)
        dialog.setContentView(view)

        context?.let {
            // The sheet is the screen height minus 40dp; for example, a 2000px screen at 3x
            // density loses 120px and gives 1880px. peekHeight uses the same figure, so the
            // expanded sheet opens at that height.
            val screenHeight = DensityUtils.getScreenHeight(it) - DensityUtils.dpToPx(40f)
            binding?.bottomLayout?.layoutParams?.height = screenHeight
        }

        if (dialog is BottomSheetDialog) {
            dialog.behavior.apply {
                peekHeight = DensityUtils.getScreenHeight(dialog.context) - DensityUtils.dpToPx(40f)
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
        }

        dialog.window?.setDimAmount(0.6f)

        // Source mode (1900) shows the text-number string, and any other mode shows the
        // languages-number string.
        val countTextRes = if (langMode == 1900)
            R.string.translation_text_number else R.string.transtion_languages_number

        binding?.countText?.text = AppContextHolder.getString(countTextRes)

        binding?.menuIcon?.setThrottledClickListener { v ->
            dismiss()
        }

        // The watcher is created once per fragment instance and reused if the dialog is built
        // again.
        if (searchWatcher == null) {
            searchWatcher = SimLangSearchWatcher(this)
        }

        binding?.searchInput?.addTextChangedListener(searchWatcher)
        binding?.clearButton?.setThrottledClickListener {
            binding?.searchInput?.setText("")
        }

        binding?.backButton?.setThrottledClickListener {
            // Setting empty text fires the search watcher before the dialog closes.
            binding?.searchInput?.setText("")
            dismiss()
        }

        binding?.listView?.apply {
            layoutManager = LinearLayoutManager(context).also {
                this@SimLangChoiceDialog.layoutManager = it
            }

            val adapter = MultiTypeAdapter<Language>().apply {
                register(Language::class.java, LanguageItemDelegate(false))
            }

            languageAdapter = adapter

            adapter.itemClickListener = SimLangItemClickListener(this@SimLangChoiceDialog)

            // The wrapper, not the plain language adapter, becomes the list's adapter at the end,
            // so a header can sit above the languages.
            headerFooterAdapter = HeaderFooterAdapter(adapter)
            val headerView = LayoutInflater.from(context).inflate(R.layout.recently_used_layout, this, false)
            val headerContainer = headerView as FrameLayout

            recentViewContainer = headerContainer

            if (isFromVoicePage(fromPage)) {
                val recentLangList = allLanguages

                // Update "recent" view.
                if (headerContainer.childCount == 0) {
                    val recentView = LayoutInflater.from(headerContainer.context).inflate(R.layout.recent_view, headerContainer, false)

                    val recyclerView = recentView.findViewById<RecyclerView>(R.id.languageRecyclerView)
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

                    val adapterRecent = MultiTypeAdapter<Language>().apply {
                        register(Language::class.java, LanguageItemDelegate(true))
                    }

                    recentAdapter = adapterRecent
                    recentAdapter?.itemClickListener = com.norvavel.translate.LanguageSelectListener(this@SimLangChoiceDialog)

                    recyclerView.adapter = adapterRecent
                    headerContainer.addView(recentView)
                }

                // The recent list shows allLanguages as showLanguageChoice left it, and it is
                // empty if that method was not called first.
                recentAdapter?.submitList(recentLangList)

                headerFooterAdapter?.addHeaderView(headerContainer)
            }

            val decoration = LanguageItemDecoration(context)
            addItemDecoration(decoration)

            val headerListener = LangChoiceListener(this@SimLangChoiceDialog)
            val realDecoration = decoration

            // The header listener is set only when the decoration does not already have one.
            if (realDecoration.headerListener == null) {
                realDecoration.headerListener = headerListener
            }

            itemDecoration = decoration
            this.adapter = headerFooterAdapter
        }

        binding?.titleText?.setThrottledClickListener {
            dismiss()
        }

        // Launch background tasks
        AppCoroutineUtils.launchCoroutine(lifecycleScope, null, 0, CountdownTask(this), 3)
        AppCoroutineUtils.launchCoroutine(lifecycleScope, null, 0, MembershipTask(this), 3)
        AppCoroutineUtils.launchCoroutine(lifecycleScope, null, 0, FilterTask(this), 3)

        isFromVoicePage(fromPage)

        return dialog
    }
}
