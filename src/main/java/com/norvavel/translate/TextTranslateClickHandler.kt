/*
 * On click, speaks the record's source text in its source language through TtsUploadManager if the
 * user is logged in, and otherwise asks for login. It does nothing when the fragment has no
 * context.
 */
package com.norvavel.translate

import android.content.Context
import android.view.View
import com.raltevo.simple.database.bean.TextTransBean

class TextTranslateClickHandler(private val fragment: TranslationHistoryDetailFragment, private val bean: TextTransBean) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // The record must have a source code and source content, because these !! reads run before
        // the context and login checks.
        val sourceLang: String = this.bean.srcCode!!
        val text: String = this.bean.srcContent!!
        val c: Context? = this.fragment.context
        if (c != null) {
            if (!LoginHelper.isLoggedIn()) {
                LoginHelper.requireLoginSimple(this.fragment.requireActivity(), "文本翻译")
            } else {
                TtsUploadManager.speak(c, sourceLang, text, FragmentCallbacks(this.fragment))
            }
        }
    }
}
