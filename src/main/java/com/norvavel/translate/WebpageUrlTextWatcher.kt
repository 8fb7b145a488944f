/*
 * Text watcher for the webpage URL field that shows the clear and translate buttons only while the
 * field has text.
 */
package com.norvavel.translate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

/**
 * 翻译输入框文本变化监听器
 * 用于处理翻译输入框的文本变化事件
 */
class WebpageUrlTextWatcher(private val fragment: WebpageTransHomeFragment) : TextWatcher {
    
    /**
     * 文本变化后的处理
     * 根据输入内容的长度，显示或隐藏清除按钮和翻译按钮
     */
    override fun afterTextChanged(p0: Editable?) {
        // A null Editable counts as empty, so both buttons are hidden.
        val text = p0?.toString() ?: ""
        
        // 根据输入内容的长度，显示或隐藏清除按钮和翻译按钮
        fragment.binding?.run {
            // Both buttons use GONE rather than INVISIBLE, so they give up their layout space when
            // hidden.
            clear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            goTranslate.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 文本变化前的处理（未实现）
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * 文本变化时的处理（未实现）
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
