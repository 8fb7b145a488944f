/*
 * Binds a DictionaryFragment's views to two flows of its view model, but only while the fragment
 * is at least STARTED. start runs under repeatOnLifecycle, which builds a new
 * DictionaryObserverScope each time the lifecycle reaches STARTED and cancels it when the
 * lifecycle drops below. That scope launches one coroutine for search results and one for the
 * loading flag, so the two stop and restart together. Each search result shows either the empty
 * layer or the scroll layout, then fills the head word, the pronunciation rows and the
 * interpretation list in an English or a Chinese layout chosen by searchType.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexboxLayout
import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.bean.Trans
import com.raltevo.simple.module.dictionary.DictionaryFragment
import com.raltevo.simple.module.dictionary.DictionarySearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DictionaryCollectLauncher(private val fragment: DictionaryFragment) {

    /**
     * repeatOnLifecycle suspends the caller until the lifecycle is destroyed, so this call does
     * not return while the fragment is alive and must be made from a coroutine started for that
     * purpose.
     */
    suspend fun start() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DictionaryObserverScope(fragment).observe(this)
        }
    }

    private class DictionaryObserverScope(private val fragment: DictionaryFragment) {

        /**
         * Both collectors run as children of the repeatOnLifecycle block's scope, so leaving
         * STARTED cancels both, and returning to it starts fresh collectors.
         */
        fun observe(scope: CoroutineScope) {
            scope.launch { SearchResultObserver(fragment).observe() }
            scope.launch { LoadingStateObserver(fragment).observe() }
        }

        private class SearchResultObserver(private val fragment: DictionaryFragment) {

            suspend fun observe() {
                fragment.viewModel.searchResultFlow.collect(SearchResultCollector(fragment))
            }

            /**
             * Each emission rebuilds the result views from scratch, so one emission never depends
             * on state left by an earlier one.
             */
            private inner class SearchResultCollector(private val fragment: DictionaryFragment) : FlowCollector<DictionarySearchResult?> {
                override suspend fun emit(value: DictionarySearchResult?) {
                    val result = value
                    // A null binding means the fragment has no view at this moment, so the
                    // emission is dropped instead of touching views.
                    val binding = fragment.binding ?: return

                    // These two flags flip together: a null result shows only the empty layer, and
                    // any result shows the scroll layout, which each branch below can then refine.
                    binding.emptyLayer.isVisible = result == null
                    binding.scrollLayout.isVisible = result != null

                    if (result == null) return

                    // ENGLISH reads dictionaryEnglishBean, and every other search type falls
                    // through to the Chinese entry list.
                    when (result.searchType) {
                        SearchType.ENGLISH -> {
                            val dictLookupBean: DictionaryEnglishBean? = result.dictionaryEnglishBean
                            val englishBinding = fragment.binding
                            if (englishBinding != null) {
                                englishBinding.emptyLayer.isVisible = dictLookupBean == null
                                val headWord = dictLookupBean?.headWord ?: ""
                                englishBinding.headWordText.text = headWord

                                // 发音容器
                                val b = fragment.binding
                                if (b != null) {
                                    val ukPhone: String? = dictLookupBean?.ukPhone
                                    val usPhone: String? = dictLookupBean?.usPhone
                                    val speechContainer: FlexboxLayout = b.speechContainer
                                    // The row container is hidden only when both phonetics are
                                    // missing, so a word with just a US phonetic still gets a
                                    // single row.
                                    if (ukPhone == null && usPhone == null) {
                                        speechContainer.visibility = View.GONE
                                    } else {
                                        speechContainer.visibility = View.VISIBLE
                                        // Clearing first stops rows from an earlier result from
                                        // piling up, because each emission adds new rows.
                                        speechContainer.removeAllViews()

                                        // 英式发音
                                        if (ukPhone != null) {
                                            val speechItemBinding = DictionaryViewHolder.inflate(fragment.layoutInflater, speechContainer)
                                            val text = fragment.getString(R.string.uk_phone)
                                            speechItemBinding.speechTitle.text = text
                                            val ukPhoneBinding = speechItemBinding.phoneText
                                            // The phonetic is wrapped in slashes, so ukPhone "kæt"
                                            // is shown as "/kæt/".
                                            val s = "/" + ukPhone + "/"
                                            ukPhoneBinding.text = s
                                            speechItemBinding.root.setThrottledClickListener(
                                                DictionarySpeechClick(
                                                    fragment,
                                                    dictLookupBean,
                                                    speechItemBinding,
                                                ),
                                            )
                                        }
                                        // 美式发音
                                        if (usPhone != null) {
                                            val speechItemBinding = DictionaryViewHolder.inflate(fragment.layoutInflater, speechContainer)
                                            val text = fragment.getString(R.string.us_phone)
                                            speechItemBinding.speechTitle.text = text
                                            val usPhoneTextView = speechItemBinding.phoneText
                                            val s = "/" + usPhone + "/"
                                            usPhoneTextView.text = s
                                            speechItemBinding.root.setThrottledClickListener(
                                                DictionarySpeechClickListener(
                                                    fragment,
                                                    dictLookupBean,
                                                    speechItemBinding,
                                                ),
                                            )
                                        }
                                    }
                                }

                                // Each section below gets null when the bean is null, which leaves
                                // it to the show methods to hide or clear that section.
                                val trans = dictLookupBean?.trans
                                fragment.showTrans(trans)

                                val relWord = dictLookupBean?.relWord
                                fragment.showRelatedWords(relWord)

                                val sentences = dictLookupBean?.getSentences(3)
                                fragment.showSentences(sentences)
                            }
                        }

                        else -> {
                            // In this branch the head word is the first entry's simplifiedChinese,
                            // or an empty string when the list is null or empty.
                            val dictionaryEnglishBean: List<DictionaryChineseContent>? =
                                result.dictionaryChineseContentList
                            val chineseBinding = fragment.binding
                            if (chineseBinding != null) {
                                val d = dictionaryEnglishBean?.firstOrNull()?.simplifiedChinese
                                val headWord = d ?: ""
                                // Comparing with != true treats a null list like an empty one, so
                                // either case shows the empty layer.
                                chineseBinding.emptyLayer.isVisible = dictionaryEnglishBean?.isNotEmpty() != true
                                chineseBinding.headWordText.text = headWord

                                // 发音容器
                                val b = fragment.binding
                                if (b != null) {
                                    val speechContainer: FlexboxLayout = b.speechContainer
                                    if (dictionaryEnglishBean?.isNotEmpty() != true) {
                                        speechContainer.visibility = View.GONE
                                    } else {
                                        speechContainer.visibility = View.VISIBLE
                                        // One row is added for each Chinese entry, so a list of
                                        // three entries yields three pinyin rows in list order.
                                        speechContainer.removeAllViews()

                                        // 发音
                                        dictionaryEnglishBean.orEmpty().forEach { d ->
                                            val speechItemBinding = DictionaryViewHolder.inflate(fragment.layoutInflater, speechContainer)
                                            speechItemBinding.speechTitle.isVisible = false //隐藏发音类型
                                            // The pinyin goes through PinyinUtils.toToneMarks
                                            // before it is wrapped in slashes, the same form the
                                            // interpretation rows use.
                                            speechItemBinding.phoneText.text = "/" + PinyinUtils.toToneMarks(d.pinyin) + "/" //设置拼音
                                            speechItemBinding.root.setThrottledClickListener(
                                                PronounceClickListener(fragment, d, speechItemBinding),
                                            )
                                        }
                                    }
                                }

                                // 翻译字典内容
                                fragment.showInterpretation(dictionaryEnglishBean)

                                // 清空相关词和例句列表
                                fragment.showRelatedWords(null)
                                fragment.showSentences(null)
                            }
                        }
                    }
                }
            }

            /** 显示英文翻译 */
            private fun DictionaryFragment.showTrans(transList: List<Trans>?) {
                // The whole interpretation container hides when the list is null or empty, and
                // nothing below runs in that case.
                val binding = this.binding?.interpretationContainer ?: return
                val hasTransList = transList?.isNotEmpty() == true
                binding.isVisible = hasTransList

                if (!hasTransList) return

                // The first child is kept and every later child is removed, so the row views from
                // a previous result are replaced instead of appended to.
                if (binding.childCount > 1) {
                    binding.removeViews(1, binding.childCount - 1)
                }
                // Each Trans inflates one item_english row, which is attached before its TextViews
                // are looked up.
                transList.orEmpty().forEach { trans ->
                    val root = layoutInflater.inflate(R.layout.item_english, binding, false)
                    //添加pos和tranCn到View
                    binding.addView(root)

                    // missingId tracks which lookup is under way, tranCn first and then posText,
                    // so the exception below names the ID that was actually absent.
                    var missingId = R.id.tranCn
                    val tranCn = ViewBindings.findChildViewById<TextView>(root, R.id.tranCn)
                    if (tranCn != null) {
                        missingId = R.id.posText
                        val posText = ViewBindings.findChildViewById<TextView>(root, R.id.posText)
                        if (posText != null) {
                            val itemEnglishBinding = EnglishTransBinding(root as ConstraintLayout, tranCn, posText)
                            itemEnglishBinding.posText.text = trans.pos
                            itemEnglishBinding.tranCn.text = trans.tranCn
                            // Returning from the lambda skips the throw; the throw is reached only
                            // when the inflated row lacks one of the two required views.
                            return@forEach
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
                }
            }

            /** 显示翻译内容 */
            private fun DictionaryFragment.showInterpretation(interpretationList: List<DictionaryChineseContent>?) {
                val binding = this.binding?.interpretationContainer ?: return
                val hasInterpretation = interpretationList?.isNotEmpty() == true
                binding.isVisible = hasInterpretation

                if (!hasInterpretation) return

                // As in showTrans, the first child stays and older rows are cleared before the new
                // ones are added.
                if (binding.childCount > 1) {
                    binding.removeViews(1, binding.childCount - 1)
                }

                // Each entry inflates one item_chinese row; the posText ID holds the pinyin here,
                // and the tranCn view gets the English text.
                interpretationList.orEmpty().forEach { dictionaryItem ->
                    val root = layoutInflater.inflate(R.layout.item_chinese, binding, false)
                    binding.addView(root)

                    var missingId = R.id.tranCn
                    val tranCn = ViewBindings.findChildViewById<TextView>(root, R.id.tranCn)
                    if (tranCn != null) {
                        missingId = R.id.posText
                        val pinyinText = ViewBindings.findChildViewById<TextView>(root, R.id.posText)
                        if (pinyinText != null) {
                            val itemEnglishBinding =
                                ChineseItemBinding(
                                    root as ConstraintLayout,
                                    tranCn,
                                    pinyinText,
                                )
                            // toToneMarks is applied to each entry's pinyin before display,
                            // matching the pronunciation rows above.
                            val pinyin = PinyinUtils.toToneMarks(dictionaryItem.pinyin)
                            itemEnglishBinding.pinyin.text = pinyin

                            // 英文
                            val englishText =
                                dictionaryItem.english.takeIf { it.isNotBlank() }
                                    ?.replace(
                                        Regex("(?<![a-zA-Z])[a-zA-Z]+\\d(?![a-zA-Z])(\\s+[a-zA-Z]+\\d(?![a-zA-Z]))*"),
                                        PinyinMatchTransform,
                                    ) ?: dictionaryItem.english
                            // A blank English string is shown as it is. Otherwise the regex
                            // matches runs of letter groups that each end in one digit and have no
                            // letter on either side, and PinyinMatchTransform replaces each run.
                            // In "hello ni3 hao3", "ni3 hao3" is one match and "hello" is left
                            // alone, while "ab1c" has no match because a letter follows the digit.
                            itemEnglishBinding.english.text = englishText
                            return@forEach
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
                }
            }
        }

        private class LoadingStateObserver(private val fragment: DictionaryFragment) {

            suspend fun observe() {
                // Like the search collector, this collector runs only inside the repeatOnLifecycle
                // block and is rebuilt each time the fragment starts again.
                fragment.viewModel.loadingFlow.collect(LoadingStateCollector(fragment))
            }

            private class LoadingStateCollector(private val fragment: DictionaryFragment) : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    val loading = value
                    // The two views always take opposite visibility: true hides loadingView and
                    // shows contentView, and false does the reverse.
                    fragment.binding?.loadingView?.isGone = loading
                    // True comes with each entry the view model loads (it never turns false), so
                    // the content shows from the first entry on.
                    fragment.binding?.contentView?.isGone = !loading
                }
            }
        }
    }
}
