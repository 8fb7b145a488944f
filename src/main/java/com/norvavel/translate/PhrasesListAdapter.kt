/*
 * Adapter that shows scene phrases in a RecyclerView as group headers and phrase rows, each phrase
 * with a source-language title and a target-language text. Callers fill items and set srcCode and
 * targetCode, and each entry's class picks the view type, holder and bind method. A phrase row's
 * isLoading and isPlaying flags choose the Lottie animation on its ttsPlay view, and the view's
 * tag remembers the running file so a rebind doesn't restart it. Only one phrase stays selected,
 * because choosing another one first resets the old one through clearSelection.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.raltevo.simple.module.phrases.MultiLangText

/**
 * 场景常用语列表适配器
 * 支持 Group 标题、LottieAnimationView 互斥播放动画
 */
class PhrasesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the selected phrase and the current targetCode; while null, selections are still
     * recorded in selectedItem.
     */
    var onItemClick: ((MultiLangText, String) -> Unit)? = null
    var selectedItem: PhraseItem? = null

    /**
     * 多语言标题
     */
    data class GroupHeaderItem(val groupName: MultiLangText)

    /**
     * 常用语条目（支持边框角色）
     */
    data class PhraseItem(
        val phrase: MultiLangText,
        val isFirst: Boolean,
        val isLast: Boolean,
        val isSingle: Boolean,
        var isLoading: Boolean = false,
        var isPlaying: Boolean = false
    )

    /**
     * Only GroupHeaderItem and PhraseItem entries are allowed: any other class gets view type 1
     * and then fails the PhraseItem cast in onBindViewHolder.
     */
    val items = ArrayList<Any>()
    /**
     * srcCode picks the header and title language and targetCode the phrase text language; both
     * are read at bind time.
     */
    var srcCode: String = ""
    var targetCode: String = ""

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is GroupHeaderItem -> 0 // 标题
            else -> 1 // 常用语条目
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ItemGroupHeaderBinding.inflate(inflater, parent, false)
                GroupHeaderViewHolder(binding)
            }

            1 -> {
                val binding = CameraTranslatorBinding2.inflate(inflater, parent, false)
                PhraseViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupHeaderViewHolder -> {
                val header = items[position] as GroupHeaderItem
                holder.bind(header, srcCode)
            }

            is PhraseViewHolder -> {
                val item = items[position] as PhraseItem
                // The != check is structural because PhraseItem is a data class, so an equal item
                // with the same flags does not clear the old selection.
                holder.onItemSelected = { newItem ->
                    if (selectedItem != null && selectedItem != newItem) {
                        // 停止之前的
                        clearSelection()
                    }

                    // 选择新的
                    selectedItem = newItem
                    onItemClick?.invoke(newItem.phrase, targetCode)
                }
                holder.bind(item, srcCode, targetCode)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 清除选择状态
     */
    fun clearSelection() {
        selectedItem?.let {
            it.isLoading = false
            it.isPlaying = false
        }
        selectedItem = null
        // Rebinds every row, so whichever holder shows the old item sees both flags false and
        // stops its animation.
        notifyDataSetChanged()
    }

    // --- Group Header ---
    inner class GroupHeaderViewHolder(val binding: ItemGroupHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupHeaderItem, srcCode: String) {
            binding.groupNameView.text = item.groupName.getByLangCode(srcCode)
        }
    }

    // --- Phrase Item with Lottie ---
    inner class PhraseViewHolder(val binding: CameraTranslatorBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var onItemSelected: (PhraseItem) -> Unit

        val loadingAnimFile = "ts_lottie_tts_loading.json"
        val playAnimFile = "ts_lottie_home_play.json"

        // 缓存 JSON 避免重复读取资源
        val animCache = LinkedHashMap<String, String>()

        fun bind(item: PhraseItem, srcCode: String, targetCode: String) {
            with(binding) {
                titleView.text = item.phrase.getByLangCode(srcCode)
                textView.text = item.phrase.getByLangCode(targetCode)

                val last = item.isLast
                val single = item.isSingle
                // single wins over isFirst and isLast, and isFirst wins over isLast, so an item
                // with isFirst and isLast but not isSingle gets the top shape.
                val bgRes = when {
                    single -> R.drawable.shape_item_around
                    item.isFirst -> R.drawable.shape_item_top
                    last -> R.drawable.shape_item_bottom
                    else -> R.drawable.shape_item_middle
                }
                root.setBackgroundResource(bgRes)
                divider.visibility = if (!last && !single) View.VISIBLE else View.GONE

                // 重置动画状态
                val wantedAnim = if (item.isLoading) loadingAnimFile else if (item.isPlaying) playAnimFile else null
                // Example: the tag holds the play file and the item becomes loading, so the
                // running loop is cancelled before the loading file starts, while an unchanged
                // state keeps running.
                if (ttsPlay.tag != wantedAnim) ttsPlay.cancelAnimation()
                if (item.isLoading) {
                    // 已经在播放时不重复处理
                    if (ttsPlay.tag != loadingAnimFile) {
                        loadAnimation(ttsPlay, loadingAnimFile)
                        ttsPlay.tag = loadingAnimFile
                        ttsPlay.playAnimation()
                    }
                } else if (item.isPlaying) {
                    // 已经在播放时不重复处理
                    if (ttsPlay.tag != playAnimFile) {
                        loadAnimation(ttsPlay, playAnimFile)
                        ttsPlay.tag = playAnimFile
                        ttsPlay.playAnimation()
                    }
                } else {
                    // 停止
                    loadAnimation(ttsPlay, playAnimFile)
                    // Idle rows show the last frame of the play animation, and a null tag makes
                    // the next loading or playing bind start fresh.
                    ttsPlay.progress = 1f
                    ttsPlay.tag = null
                }

                ttsPlay.setThrottledClickListener2(ClickDispatchHandler(this@PhraseViewHolder, item))
            }
        }

        /**
         * 加载动画，同时缓存 JSON 内容
         */
        fun loadAnimation(view: LottieAnimationView, assetFileName: String) {
            // animCache belongs to each holder, so each holder reads a given asset at most once
            // and reuses the text on later binds.
            var json = animCache[assetFileName]
            if (json == null) {
                json = view.context.assets.open(assetFileName)
                    .bufferedReader()
                    .use { it.readText() }
                animCache[assetFileName] = json
            }
            // A null parse result returns early and leaves the previous composition and repeat
            // settings on the view.
            val composition = LottieCompositionFactory
                .fromJsonStringSync(json, assetFileName)
                .value ?: return

            view.setComposition(composition)
            // Loops without end until bind cancels it.
            view.repeatMode = ValueAnimator.RESTART
            view.repeatCount = ValueAnimator.INFINITE
        }
    }
}
