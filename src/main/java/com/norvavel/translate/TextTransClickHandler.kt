/*
 * Click action that speaks a text translation's target content in its target language for
 * logged-in users; anyone else gets the login prompt instead.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.TextTransBean

class TextTransClickHandler(
    private val fragment: TranslationHistoryDetailFragment,
    private val bean: TextTransBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both bean fields must be non-null, or the click throws before the login check.
        val langCode = bean.dstCode!!
        val text = bean.dstContent!!
        val context = fragment.context ?: return
        if (!UserManager2.isLoggedIn()) {
            UserManager2.requireLoginSimple(
                fragment.requireActivity(),
                "\u6587\u672c\u7ffb\u8bd1"
            )
            return
        }
        TtsUploadManager.speak(context, langCode, text, FragmentCallbacks(fragment))
    }
}
