/*
 * Lists saved text translations from the database, with paged load-more. initViews wires the back
 * and clear buttons, turns off pull-to-refresh, registers one row delegate for
 * TextTransHistoryBean, starts collecting the history while the activity is created, and finally
 * loads the first page through refresh. The loader and the collector share the view model, and
 * other handlers reach the adapter under several names. Selection keeps one row position, with -1
 * meaning none.
 */
package com.raltevo.simple.module.history

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvavel.translate.ActionCallback
import com.norvavel.translate.AdapterHolder
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.ClickDispatcher
import com.norvavel.translate.ClickHandler
import com.norvavel.translate.EmptyStateBinding
import com.norvavel.translate.MultiTypeAdapter
import com.norvavel.translate.TextHistoryFirstPageLoader
import com.norvavel.translate.HistoryViewModel
import com.norvavel.translate.ItemDelegate
import com.norvavel.translate.TextHistoryLongClickListener
import com.norvavel.translate.VoiceTranslationPopup
import com.norvavel.translate.WindowInsetsPaddingListener
import com.norvavel.translate.collectHistoryWhileCreated
import com.raltevo.simple.R
import com.raltevo.simple.database.AppDatabase
import com.raltevo.simple.database.bean.TextTransHistoryBean
import kotlinx.coroutines.launch

/**
 * The text translation history page (activity_text_translation_history_layout; the class was
 * missing), the text-only sister of DocumentTranslationHistoryActivity: saved text translations
 * page by page with load-more, clear-all (ClickDispatcher kind 3) and back (ClickHandler kind 4);
 * a long press on a row opens its menu (TextHistoryLongClickListener: delete, copy).
 */
class TextTranslationHistoryActivity :
    BaseBindingActivity<EmptyStateBinding>(R.layout.activity_text_translation_history_layout) {

    val tag = "TextTranslationHistoryActivity"
    /**
     * viewModels returns a Lazy and viewModel reads its value, so the model is created on first
     * use and tied to this activity.
     */
    val historyViewModel = viewModels<HistoryViewModel>()
    val viewModel get() = historyViewModel.value
    /**
     * Lazy, so the database is opened only when the DAO is first needed. getDao hands out this
     * Lazy itself, not the DAO.
     */
    val mTextTransDao = lazy { AppDatabase.getDatabase(AppContextHolder3.context).textTransHistoryDao() }
    var adapter: MultiTypeAdapter<TextTransHistoryBean>? = null
    var menuPopup: VoiceTranslationPopup? = null

    /** The row whose translation is being heard (pos -1: none); a deleted row stops being it. */
    private val selection = Selection()

    /** adapter under the names the list collector and the clear-all read it by. */
    val mAdapter get() = adapter
    val historyAdapter get() = adapter

    fun getDao() = mTextTransDao

    fun getSelection() = selection

    /**
     * Resets to -1, the same value Selection starts with, meaning no row.
     */
    fun clearCurrentSelection() {
        selection.setPos(-1)
    }

    /**
     * A plain holder with no bounds check: any Int can be stored, including a position past the
     * end of the list.
     */
    class Selection {
        private var pos = -1

        fun getPos() = pos

        fun setPos(value: Int) {
            pos = value
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.toolbar?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsPaddingListener(it, 1))
        }
        binding?.back?.setOnClickListener(ClickHandler(this, 4))
        binding?.clear?.setOnClickListener(ClickDispatcher(this, 3))
        binding?.refreshLayout?.let {
            // Only load-more is enabled. The list grows page by page at the bottom, and a reload
            // happens only through refresh in code.
            it.setEnableRefresh(false)
            it.setOnLoadMoreListener(ActionCallback(this, 0))
        }
        binding?.rvTranslatorHistory?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            adapter = MultiTypeAdapter<TextTransHistoryBean>().apply {
                // One delegate serves the one item type. Each bind sets both texts and a new
                // long-click listener bound to that holder, so a recycled row does not keep the
                // listener of the item it showed before.
                register(TextTransHistoryBean::class.java, object : ItemDelegate(R.layout.item_home_history_layout) {
                    override fun convert(holder: AdapterHolder, item: Any, position: Int) {
                        // The cast holds because this delegate is registered under
                        // TextTransHistoryBean only.
                        item as TextTransHistoryBean
                        holder.setText(R.id.item_home_history_tv_source, item.srcContent)
                        holder.setText(R.id.item_home_history_tv_target, item.dstContent)
                        holder.itemView.setOnLongClickListener(
                            TextHistoryLongClickListener(this@TextTranslationHistoryActivity, holder.itemView as ConstraintLayout, holder)
                        )
                    }
                })
            }
            rv.adapter = adapter
        }
        // Runs in lifecycleScope, so the collection ends when the activity is destroyed.
        lifecycleScope.launch { collectHistoryWhileCreated() }
        // Called last, after the adapter and the refresh layout are set up, because the loader is
        // handed that refresh layout from the binding.
        refresh(this)
    }

    companion object {
        const val initialCode = 0

        /** Reloads the list from its first page. */
        fun refresh(activity: TextTranslationHistoryActivity) {
            val viewModel = activity.viewModel
            // Launched in viewModelScope rather than the activity's scope, so a load in progress
            // survives the activity being recreated. The refresh layout passed in may be null.
            viewModel.viewModelScope.launch {
                TextHistoryFirstPageLoader(viewModel, activity.binding?.refreshLayout).invoke(this)
            }
        }

        /**
         * The clear button is hidden in the same step that shows the empty view, so clear-all is
         * not offered on an empty list.
         */
        fun showEmptyState(activity: TextTranslationHistoryActivity) {
            activity.binding?.clear?.visibility = View.GONE
            activity.binding?.constrainEmptyView?.visibility = View.VISIBLE
        }
    }
}
