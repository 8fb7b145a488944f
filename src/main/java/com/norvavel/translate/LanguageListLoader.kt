/*
 * Fills the view model's language list, marks the preselected language and builds the letter
 * index. It then emits the list and letters as a Results event. Afterwards it applies the same
 * selection rule to the excluded languages and posts a follow-up runnable after 10 ms. invoke just
 * runs load directly.
 */
package com.norvavel.translate

import android.util.SparseArray
import com.raltevo.simple.R
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.CoroutineScope

internal class LanguageListLoader(
    private val viewModel: LanguageDialogViewModel,
    private val includeAutoDetect: Boolean,
    private val preselectedLanguage: String,
    private val excludedLanguages: MutableList<Language>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()


    public fun load() {
        // A selectedPosition of 1900 takes the sorted catalog directly. It is also the only case
        // where the auto-detect entry can be added.
        val historyPosition = this.viewModel.selectedPosition == 1900

        // 初始化
        val results = this.viewModel.results
        if (historyPosition) {
            val languages = LanguageCatalog.getSortedLanguages()
            results.addAll(languages)
        } else {
            // Otherwise the shared recentLanguages list of CameraTranslationManager is cleared and
            // refilled with the sorted catalog, and nulls are dropped.
            val languages =
                CameraTranslationManager.getInstance().recentLanguages.apply {
                    clear()
                    addAll(
                        LanguageCatalog.getSortedLanguages()
                    )
                }

            results.addAll(languages.filterNotNull())
        }

        // 如果需要检测语言，将自动检测的语言添加到列表顶部
        if (this.viewModel.selectedPosition == 1900 && this.includeAutoDetect) {
            // The auto-detect entry, with id "-1", goes first, so all index keys built below count
            // it.
            results.add(
                0,
                LanguageManager.getInstance().createEntry(
                    "-1",
                    AppContextHolder3.getString(R.string.automatic_identification)
                )
            )
        }

        // 获取语言名称列表
        val languageNames: SparseArray<String> =
            this.viewModel.languageNames.apply { clear() }

        // 获得所有的语言的的第一个首字母
        val firstPinyinLetters =
            this.viewModel.labelsById.apply { put(0, "#") }

        // 缓存语言的首字母
        var index = 0
        // Key 0 holds "#". The first language with each new firstPinYin value is stored under its
        // index plus one. For example, [A, A, B] gives {0: "#", 1: "A", 3: "B"}.
        for (language in results) {

            // 检查是否是当前选择的语言
            if (preselectedLanguage == language.language) {
                language.selected = 1
            } else {
                language.selected = 0
            }

            firstPinyinLetters.apply {
                if (!containsValue(language.firstPinYin)) {
                    put(index + 1, language.firstPinYin)
                }
            }
            index += 1
        }

        // The map is copied into languageNames, which is what the emitted event carries.
        firstPinyinLetters.entries.forEach {
            languageNames.put(it.key, it.value)
        }

        this.viewModel.stateFlow.tryEmit(
            UiEvent.Results(
                results,
                languageNames
            )
        )

        // 清空首字母缓存
        firstPinyinLetters.clear()

        // 更新语言的选中状态
        for (language in this.excludedLanguages) {
            if (preselectedLanguage == language.language) {
                language.selected = 1
            } else {
                language.selected = 0
            }
        }

        // 延迟10毫秒后执行
        MainThreadPoster.postDelayed(10L, DispatchRunnable9(2, this.viewModel, this.excludedLanguages))
    }
}
