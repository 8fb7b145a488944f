package com.norvavel.translate

import com.raltevo.simple.bean.Language

/**
 * 表示页面的行为，包括初始化数据和搜索操作。
 */
sealed class DictionaryAction {
    /**
     * 初始化数据的行为。
     *
     * @param mode 当前模式。
     * @param selectedLanguageCode 当前选中的语言代码。
     * @param isNeedCheckLanguage 是否需要检查语言。
     * @param list 语言列表。
     * @param filterList 可选的过滤集合，默认为 null。
     */
    data class InitDataAction(
        val mode: Int,
        val selectedLanguageCode: String,
        val isNeedCheckLanguage: Boolean,
        val list: ArrayList<Language>,
        val filterList: Set<String>? = null,
    ) : DictionaryAction()

    /**
     * 搜索行为。
     *
     * @param content 搜索内容。
     */
    data class SearchAction(val content: String) : DictionaryAction()
}
