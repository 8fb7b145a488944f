package com.norvavel.translate

import android.text.TextUtils
import android.view.View
import com.raltevo.simple.module.dictionary.DictionaryFragment

/**
 * 搜索按钮点击事件
 * One search button click for two hosts (merged by R8): the text home and the dictionary page.
 */
class SearchButtonClick private constructor(private val host: Any) : (View) -> Unit {

    constructor(fragment: HomeTextTranslationFragment) : this(fragment as Any)

    constructor(fragment: DictionaryFragment) : this(fragment as Any)

    override fun invoke(v: View) {
        val host = host
        if (host is DictionaryFragment) {
            // The dictionary looks the typed word up; searchWord applies the free-count/VIP rule.
            val word = host.binding?.searchInput?.text.toString()
            if (!TextUtils.isEmpty(word)) {
                KeyboardUtils.hideSoftInput(host.view)
            }
            host.searchWord(word)
            return
        }
        val fragment = host as HomeTextTranslationFragment
        // Without a binding this yields the string "null", not an empty one.
        val inputText = fragment.binding?.searchInput?.text.toString()
        //输入不为空时收起软键盘
        if (!TextUtils.isEmpty(inputText)) {
            KeyboardUtils.hideSoftInput(fragment.view)
        }
        // The action is sent even for empty input; only hiding the keyboard is skipped.
        fragment.viewModel?.handleAction(SearchEvents.InputAreaPurgeClickAction(inputText))
    }

}
