/*
 * Bottom-sheet fragment that lists languages to pick from. A caller uses one of the show methods,
 * which stores the request code, the selected code, the flags and the list on the fragment and
 * then shows it. onCreate sets the style, gets the view model and launches collectLanguageState in
 * lifecycleScope. onCreateDialog inflates the layout, sizes the sheet and wires the click handlers
 * and list adapters. onStart passes the stored values to the view model as an InitDataAction, so
 * they must be set before the fragment starts.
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
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.launch

class LanguageSelectDialog2 : BottomSheetDialogFragment() {
    val languages = ArrayList<Language>()
    /**
     * Used until a show method replaces it.
     */
    var selectedCode: String = "-1"
    /**
     * 1900 selects the language_count title, and any other value selects language_banks_count;
     * showNoDefault passes 1901.
     */
    var requestCode: Int = 1900
    var includeAll: Boolean = true
    var selectedCodes: Set<String>? = null

    var viewModel: LanguageSelectViewModel? = null
    val actionHandler: LanguageSelectViewModel? get() = viewModel

    var binding: ListScreenBinding? = null

    var layoutManager: LinearLayoutManager? = null
    var adapter: MultiTypeAdapter<Language>? = null
    var secondaryAdapter: MultiTypeAdapter<Language>? = null
    var wrapperAdapter: HeaderFooterAdapter? = null
    var itemDecoration: LanguageItemDecoration? = null

    var rootView: View? = null
    var footerLayout: FrameLayout? = null

    var listener: LanguageSelectListener? = null

    var textWatcher: LanguageSearchWatcher? = null

    interface LanguageSelectListener {
        fun onLanguageSelected(language: Language, isAll: Boolean)
    }


    /**
     * The fields are assigned before the guards, so they are updated even when the dialog is not
     * shown again. Showing is skipped after state is saved, because a fragment transaction then
     * throws, and also while the dialog is already visible.
     */
    fun showLanguages(
        fragmentManager: FragmentManager,
        requestCode: Int,
        selectedCode: String,
        list: ArrayList<Language>?
    ) {
        this.requestCode = requestCode
        this.selectedCode = selectedCode
        // A null or empty list keeps the languages from an earlier call.
        if (!list.isNullOrEmpty()) {
            // This replaces the earlier list, so calling twice on the same instance lists each
            // language once.
            languages.clear()
            languages.addAll(list)
        }
        if (fragmentManager.isStateSaved) return
        if (dialog?.isShowing == true) return
        this.show(fragmentManager, "LanguageSelectedDialog")
    }

    /**
     * Always uses request code 1900 and also stores includeAll and selectedCodes for the next
     * InitDataAction.
     */
    fun showWithOptions(
        manager: FragmentManager,
        code: String,
        selectedLanguageCode: String,
        list: ArrayList<Language>?,
        includeAll: Boolean,
        selectedCodes: Set<String>?
    ) {
        this.includeAll = includeAll
        this.selectedCodes = selectedCodes
        this.showLanguages(manager, 1900, selectedLanguageCode, list)
    }

    /**
     * Leaves selectedCodes as an earlier call set it.
     */
    fun showNoDefault(
        manager: FragmentManager,
        code: String,
        selectedLanguageCode: String,
        list: ArrayList<Language>?
    ) {
        this.includeAll = false
        this.showLanguages(manager, 1901, selectedLanguageCode, list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        viewModel =  ViewModelProvider(this).get(LanguageSelectViewModel::class.java)
        lifecycleScope.launch {
            collectLanguageState()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val rootView = LayoutInflater.from(context).inflate(R.layout.list_screen, null)
        binding = DataBindingUtil.bind(rootView)
        bottomSheetDialog.setContentView(rootView)

        context?.let { ctx ->
            val screenHeight = DisplayUtils.getScreenHeight(ctx)
            // The sheet content is the screen height minus 40 dp; if dpToPx(40f) returns 120 on a
            // 2000 px screen, the height is 1880.
            binding?.bottomLayout?.layoutParams?.height = screenHeight - DisplayUtils.dpToPx(40f)
        }

        (bottomSheetDialog as? BottomSheetDialog)?.let { sheet ->
            val behavior: BottomSheetBehavior<FrameLayout> = sheet.behavior
            // Peek height matches the content height and the state is set to expanded, so the
            // sheet opens at full height rather than halfway.
            behavior.setPeekHeight(DisplayUtils.getScreenHeight(sheet.context) - DisplayUtils.dpToPx(40f))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
        bottomSheetDialog.getWindow()?.setDimAmount(0.6f)

        val languageCountResId = if (requestCode == 1900) R.string.language_count else R.string.language_banks_count
        val title = AppContextHolder3.getString(languageCountResId)
        binding?.countText?.text = title

        // 清除按钮
        binding?.clearButton?.let { view ->
            ViewUtils.setThrottledClickListener(view, DismissDialogClickAction(this))
        }
        // 搜索框
        if (textWatcher == null) {
            textWatcher = LanguageSearchWatcher(this)
        }
        binding?.searchInput?.addTextChangedListener(textWatcher)
        // 返回按钮
        binding?.backButton?.let { view -> ViewUtils.setThrottledClickListener(view, ClearTextOnClick(this)) }
        // title
        binding?.titleText?.let { view -> ViewUtils.setThrottledClickListener(view, ClearInputLambda(this)) }

        // Language rows are drawn by a MultiTypeAdapter. It is wrapped in a HeaderFooterAdapter
        // whose header is inflated from history_list_header, and footerLayout is kept from that
        // header.
        binding?.listView?.let { recyclerView ->
            layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setLayoutManager(layoutManager)
            adapter = MultiTypeAdapter()
            adapter!!.register(Language::class.java, LanguageItemDelegate(false))
            adapter!!.setItemClickListener(LanguageItemClickListener2(this))
            wrapperAdapter = HeaderFooterAdapter(adapter!!)
            this.rootView = LayoutInflater.from(recyclerView.context).inflate(R.layout.history_list_header, recyclerView, false)
            this.footerLayout = this.rootView?.findViewById<FrameLayout>(R.id.footerLayout)
            if (this.rootView != null) {
                wrapperAdapter!!.addHeaderView(this.rootView!!)
            }
            itemDecoration = LanguageItemDecoration(recyclerView.context)
            recyclerView.addItemDecoration(itemDecoration!!)
            val selectListener = LanguageDialogSelectListener(this)
            // Assigns the header listener only if the decoration has none yet.
            if (itemDecoration?.headerListener == null) {
                 itemDecoration?.headerListener = selectListener
            }
            recyclerView.setAdapter(wrapperAdapter)
        }

        binding?.emptyText?.let {view ->
            ViewUtils.setThrottledClickListener(view, LanguageListReloadClick(this))
        }

        return bottomSheetDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending callbacks posted under this token so none run after destruction.
        MainThreadPoster.removeCallbacks("search_delayed_token")
        binding?.searchInput?.removeTextChangedListener(textWatcher)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model receives the current fields again each time the
        // fragment comes back.
        viewModel?.handleViewAction(
            DictionaryAction.InitDataAction(
                requestCode,
                selectedCode,
                includeAll,
                languages
            )
        )
    }

    companion object {
        /**
         * Same value as DialogFragment's own STYLE_NORMAL.
         */
        const val STYLE_NORMAL = 0
    }
}
