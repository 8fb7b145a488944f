/*
 * Runs a phrase search when the keyboard's search key is pressed. The field's text goes to
 * searchWords, the keyboard is hidden, and true marks the action as consumed. Any other action
 * returns false, leaving it to default handling.
 */
package com.norvavel.translate

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.raltevo.simple.module.phrases.home.PhrasesHomeFragment

class SearchEditorListener(
    private val fragment: PhrasesHomeFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        var handled = false

        // 点击键盘上的搜索键时执行操作
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 获取输入框中的文本并执行搜索操作
            val searchText = v.text.toString()
            fragment.searchWords(searchText)

            // 隐藏软键盘
            fragment.hideKeyboard(v)

            handled = true
        }

        return handled
    }
}
