/*
 * Copies the search bar's word-count label text to the clipboard and shows a success toast. If the
 * bar, label or text is null, nothing happens.
 */
package com.norvavel.translate

import android.view.View

/**
 * SearchScreen文本复制
 */
class TextCopyClickListener(
    private val owner: HomeTextTranslationFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        val text = owner.searchBar?.wordCountLabel?.getText()?.toString() ?: return
        ClipboardUtils.copyText(v.context, text)
        // 提示用户复制成功
        ToastUtil.showToastResourceOffset(R.string.copy_successfully)
    }
}
