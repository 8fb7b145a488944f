/*
 * Shows a bottom-sheet list of languages for the user to pick from, with optional search and a
 * recent-language header above the list. Callers go through showLanguageDialog or its two
 * wrappers, which store the source type, current code, preselected languages and search flag in
 * fields before showing the dialog. onStart later reads those fields and sends them to the
 * ViewModel. The list data flows from the ViewModel's languageFlow into languageAdapter, and that
 * adapter is wrapped by headerFooterAdapter inside onCreateDialog. onDestroy undoes the delayed
 * search posts and the text watcher that onCreateDialog set up.
 */
package com.norvavel.translate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvavel.translate.DisplayUtils.dpToPx
import com.norvavel.translate.DisplayUtils.getScreenHeight
import com.raltevo.simple.bean.Language

/**
 * 选择语言弹窗
 */
class LanguageSelectDialog : BottomSheetDialogFragment() {
    /**
     * Recent-language header row inflated in onCreateDialog and added to headerFooterAdapter;
     * containerLayout is looked up inside it.
     */
    var rootView: View? = null
    var containerLayout: FrameLayout? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Receives every languageFlow emission; it stays null until onCreateDialog builds it, so
     * emissions before then are skipped by the safe call in onCreate.
     */
    var languageAdapter: MultiTypeAdapter<Language>? = null
    @JvmField
    var binding: ListScreenBinding? = null

    var viewModel: LanguageDialogViewModel? = null
    var listener: LanguageSelectListener? = null
    /**
     * 1900 selects the origin-language title in onCreateDialog, and any other value selects the
     * translation title; the value is also forwarded in InitDataAction.
     */
    var sourceType = 1900
    /**
     * Stays "-1" until showLanguageDialog stores the caller's current code.
     */
    var selectedCode: String = "-1"
    /**
     * Kept across shows and only replaced when a non-empty list is passed in.
     */
    val selectedLanguages = ArrayList<Language>()
    /**
     * Created once per fragment instance so the same object can be removed in onDestroy.
     */
    var searchWatcher: LanguageDialogSearchWatcher? = null
    var supportSearch = true
    var headerFooterAdapter: HeaderFooterAdapter? = null
    var itemDecoration: LanguageItemDecoration? = null
    var innerSearchAdapter: MultiTypeAdapter<Language>? = null

    /**
     * The fields are assigned before the early returns, so a call that does not show the dialog
     * still changes what the next onStart sends.
     */
    fun showLanguageDialog(
        fragmentManager: FragmentManager,
        fromOrTo: Int,
        currentLanguageCode: String,
        selectedLanguages: ArrayList<Language>?
    ) {
        sourceType = fromOrTo
        this.selectedCode = currentLanguageCode
        // A null or empty list leaves the current selection alone. Otherwise the items replace what
        // is already held.
        selectedLanguages?.takeIf { it.isNotEmpty() }?.let {
            this.selectedLanguages.clear()
            this.selectedLanguages.addAll(it)
        }
        // Showing commits a fragment transaction, and a commit after state is saved throws, so
        // this call does nothing instead.
        if (fragmentManager.isStateSaved) {
            return
        }
        // Prevents a second show while this instance's dialog is already visible.
        if (this.dialog?.isShowing == true) {
            return
        }
        show(fragmentManager, "LanguageSelectedDialog")
    }

    /**
     * 可设置是否支持搜索
     */
    fun showLanguageDialogWithSearch(
        manager: FragmentManager,
        selectedLanguageCode: String,
        selectedLanguages: ArrayList<Language>?,
        supportSearch: Boolean
    ) {
        // The flag must be stored before delegating, because onStart reads it; this path always
        // uses source type 1900.
        this.supportSearch = supportSearch
        showLanguageDialog(
            manager,
            1900,
            selectedLanguageCode,
            selectedLanguages
        )
    }

    /**
     * 直接列表显示，不支持搜索
     */
    fun showLanguageDialogWithoutSearch(
        manager: FragmentManager,
        selectedLanguageCode: String,
        selectedLanguages: ArrayList<Language>?
    ) {
        // Search is forced off, and source type 1901 gives the translation title.
        this.supportSearch = false
        showLanguageDialog(
            manager,
            1901,
            selectedLanguageCode,
            selectedLanguages
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here and
        // not in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentStyle)
        viewModel = ViewModelProvider(this)[LanguageDialogViewModel::class.java]
        // Collection is tied to the fragment's lifecycleScope, so it stops when the fragment is
        // destroyed.
        lifecycleScope.launchCoroutine {
            viewModel?.languageFlow?.collect { list ->
                languageAdapter?.submitList(list)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.list_screen, null)
        binding = DataBindingUtil.bind(contentView)
        dialog.setContentView(contentView)

        context?.let {
            // The sheet fills the screen except for a 40dp gap. For example, if dpToPx(40f) gives
            // 100 on a 2000-pixel-high screen, the height is 1900.
            val viewHeight = getScreenHeight(it) - dpToPx(40f)
            binding?.bottomLayout?.layoutParams?.let {p ->
                p.height = viewHeight
            }
        }
        // Setting peekHeight to the same height and forcing STATE_EXPANDED makes the sheet open at
        // full size rather than half-collapsed.
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior.peekHeight =
                getScreenHeight(dialog.context) - dpToPx(40f)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
        dialog.window?.setDimAmount(0.6f)
        // The title depends on sourceType, so sourceType must be set before the dialog is created.
        binding?.countText?.text = App.getString(if (sourceType == 1900) R.string.select_origin_language else R.string.select_translation)
        binding?.clearButton?.setThrottledClickListener(
            LanguageDialogCloseClick(
                this
            )
        )
        if (searchWatcher == null) {
            searchWatcher = LanguageDialogSearchWatcher(this)
        }
        // Attaches the single watcher instance; it is detached again in onDestroy.
        binding?.searchInput?.addTextChangedListener(searchWatcher)
        binding?.backButton?.setThrottledClickListener(ClearSearchTextLambda(this))
        binding?.titleText?.setThrottledClickListener(ConfirmClickHandler(this))

        val recyclerView = binding?.listView

        if (recyclerView != null) {
            layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setLayoutManager(this.layoutManager)
            // The recycler shows headerFooterAdapter, which wraps this adapter, so the header row
            // sits before the language items.
            languageAdapter = MultiTypeAdapter()
            languageAdapter?.registerDelegate(Language::class.java, LanguageItemDelegate(false))
            languageAdapter?.setListener(LanguageDialogItemListener(this))
            // The !! holds because languageAdapter was assigned two lines earlier.
            headerFooterAdapter = HeaderFooterAdapter(languageAdapter!!)

            // The header is inflated against the recycler for layout params but not attached,
            // because the adapter attaches it.
            rootView = LayoutInflater.from(recyclerView.context).inflate(R.layout.recent_language_header, recyclerView, false)
            containerLayout = rootView?.findViewById(R.id.container_layout)
            rootView?.let { headerFooterAdapter?.addHeaderView(it) }

            val decoration = LanguageItemDecoration(recyclerView.context)
            recyclerView.addItemDecoration(decoration)
            decoration.headerListener = LanguageDialogListener(this)
            itemDecoration = decoration

            recyclerView.setAdapter(headerFooterAdapter)
        }

        binding?.emptyText?.setThrottledClickListener(ForwardClick(this))

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending posts under the search token so a delayed search cannot run after
        // destruction.
        MainThreadPoster.removeCallbacks("search_delayed_token")
        binding?.searchInput?.removeTextChangedListener(searchWatcher)
    }

    /**
     * Runs on every start, including a return from the background, and re-sends the current fields
     * to the ViewModel each time.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.handleAction(
            DictionaryAction.InitDataAction(
                sourceType,
                selectedCode,
                supportSearch,
                selectedLanguages
            )
        )
    }

    /**
     * Callback for a picked language; clickFromList tells a list tap apart from other selection
     * paths.
     */
    interface LanguageSelectListener {
        fun onLanguageSelected(language: Language?, clickFromList: Boolean)
    }
}
