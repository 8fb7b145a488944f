/*
 * Shows a tall bottom-sheet language list with a search field and reports the picked language to
 * selectListener before closing. showWithSelection stores an optional language list, onCreate
 * passes it to LanguageListViewModel, and onCreateDialog builds the view and starts collectors
 * that push the view model's languages and selection into the adapter. Item taps go through
 * LangSelectListener.
 */
package com.norvavel.translate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class LangChoiceDialog : BottomSheetDialogFragment() {

    interface LangSelectCallback {
        fun onLanguageSelected(language: Language, selected: Boolean)
    }

    val viewModel: LanguageListViewModel by viewModels()

    /**
     * When this is null, a pick still updates the view model and closes the dialog, but no one is
     * notified.
     */
    var selectListener: LangSelectCallback? = null
    /**
     * The collectors feed data through this field, which stays null until onCreateDialog builds
     * the list.
     */
    var adapter: MultiTypeAdapter<Language>? = null
    var binding: ListScreenBinding? = null
    var rootView: View? = null
    var headerFooterAdapter: HeaderFooterAdapter? = null
    var headerLayout: FrameLayout? = null

    var langMode = DEFAULT_MODE
    private var searchWatcher: SearchTextWatcher? = null

    // 传入的语言列表
    private var selectedLanguages: List<Language>? = null
    private var selectedCode: String = "-1"

    fun showWithSelection(manager: FragmentManager, selectedLanguageCode: String, selected: List<Language>?) {
        this.selectedCode = selectedLanguageCode
        // The selected flag is reset on the caller's own Language objects, so the list arrives
        // with no item marked.
        selected?.forEach { it.selected = 0 }
        this.selectedLanguages = selected
        show(manager, "CommonLangChoiceDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.translate_CommonLangChoiceDialog)
        // 如果传入列表，则作为 ViewModel 的内存输入
        if (selectedLanguages != null) {
            // Only showWithSelection sets this field, so a fragment recreated by the system skips
            // this step and leaves the view model's languages as they are.
            viewModel.languages = selectedLanguages!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A null arguments bundle gives DEFAULT_MODE, but a bundle without the key gives 0 from
        // getInt, which counts as multi mode below.
        langMode = arguments?.getInt("lang_mode") ?: DEFAULT_MODE
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        //加载布局
        val view = LayoutInflater.from(context).inflate(R.layout.list_screen, null)
        //绑定布局
        binding = DataBindingUtil.bind(view)
        dialog.setContentView(view)

        // 设置底部布局高度，预留顶部40dp
        context?.let { context ->
            val displayHeight = DisplayUtils.getScreenHeight(context)
            val statusHeight = DisplayUtils.dpToPx(40f)
            // Example: at density 3, 40 dp is 120 px, so a 2400 px screen gives 2280 px.
            val resultHeight = displayHeight - statusHeight
            binding?.bottomLayout?.layoutParams?.apply {
                height = resultHeight
            }
        }
        
        // 控制底部抽屉行为
        if (dialog is BottomSheetDialog) {
            val sheetBehavior = dialog.behavior
            val displayHeight = DisplayUtils.getScreenHeight(dialog.context)
            val statusHeight = DisplayUtils.dpToPx(40f)
            val peekHeight = displayHeight - statusHeight
            // With peek height equal to the full height and the state set to expanded, the sheet
            // opens at full size rather than partly peeking.
            sheetBehavior.peekHeight = peekHeight
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior.isDraggable = true
        }
        
        // 设置背景变暗程度为0.6
        dialog.window?.setDimAmount(0.6f)

        when (langMode) {
            DEFAULT_MODE -> {
                binding?.countText?.text = ResourceUtils.getString(R.string.select_lang_single_hint)
            }

            else -> {
                binding?.countText?.text = ResourceUtils.getString(R.string.select_lang_multi_hint)
            }
        }

        binding?.clearButton?.setThrottledClickListener {
            dismiss()
        }
        //设置筛选输入框
        if (searchWatcher == null) {
            searchWatcher = SearchTextWatcher(this)
        }
        binding?.searchInput?.addTextChangedListener(searchWatcher);

        binding?.backButton?.setThrottledClickListener {
            binding?.searchInput?.setText("")
        }
        // Unlike the back button, a tap on the title also hides the soft keyboard.
        binding?.titleText?.setThrottledClickListener {
            binding?.searchInput?.setText("")
            binding?.clearButton?.let { clearButton ->
                KeyboardUtils.hideSoftInput(clearButton)
            }
        }
        //设置选择器
        binding?.listView?.apply {
            layoutManager = LinearLayoutManager(context)
            //设置适配器
            MultiTypeAdapter<Language>().apply {
                register(Language::class.java, LanguageItemDelegate(false))
                setOnItemSelectListener(LangSelectListener())
            }.also {
                this@LangChoiceDialog.adapter = it
            }
            // The wrapper puts a placeholder and a tips view as headers above the languages.
            headerFooterAdapter = HeaderFooterAdapter(this@LangChoiceDialog.adapter!!)
            headerLayout = LayoutInflater.from(this.context).inflate(R.layout.common_dialog_placeholder, this, false) as FrameLayout
            headerLayout?.let { headerFooterAdapter?.addHeaderView(it) }
            this@LangChoiceDialog.rootView = LayoutInflater.from(this.context).inflate(R.layout.common_dialog_tips, this, false)
            this@LangChoiceDialog.rootView?.let { headerFooterAdapter?.addHeaderView(it) }
            // This sets the RecyclerView adapter, not the field, which keeps the inner
            // MultiTypeAdapter.
            adapter = headerFooterAdapter
        }

        // 订阅ViewModel更新UI
        lifecycleScope.launch {
            // collectLatest drops work on an older list when a newer one arrives.
            viewModel.languageListState.collectLatest {
                val languages: List<Language> = it.items
                adapter?.setMessages(languages)
            }
        }

        lifecycleScope.launch {
            // Equal consecutive selections are skipped, so the adapter only hears about changes.
            viewModel.selectedItems.distinctUntilChanged().collectLatest {
                adapter?.setSelectedLanguageList(it)
            }
        }

        return dialog
    }

    internal inner class LangSelectListener :
        OnItemSelectListener {
        override fun onSelect(actionName: String?, language: Language?, position: Int) {
            when (actionName) {
                LanguageContract.ActivityActions.LANG_SELECT -> {
                    // The view model is told even when language is null; only a non-null pick
                    // reaches the callback and dismisses.
                    viewModel.handleLanguageSelected(language)
                    // The pick goes to the caller (lang_mode 1900 = source, 1901 = target) and
                    // closes the dialog.
                    if (language != null) {
                        selectListener?.onLanguageSelected(language, langMode == DEFAULT_MODE)
                        dismiss()
                    }
                }
            }
        }
    }


    companion object {
        const val DEFAULT_MODE = 1900
    }
}
