package com.norvavel.translate

import android.text.TextUtils
import android.view.View

/**
 * 搜索按钮点击事件
 */
class SearchButtonClick(private val fragment: HomeTextTranslationFragment) : (View) -> Unit {

    override fun invoke(v: View) {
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
