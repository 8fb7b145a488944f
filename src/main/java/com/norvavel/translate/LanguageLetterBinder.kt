package com.norvavel.translate

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.raltevo.simple.bean.Language

/**
 * 语言图片加载的回调处理，加载失败时显示首字母
 *
 */
class LanguageLetterBinder(
    val firstPinYinView: TextView?, val language: Language
) : ResultCallback2<Drawable> {

    /**
     * The image loaded, so the letter fallback is hidden.
     */
    override fun onResult(result: Drawable) {
        firstPinYinView?.visibility = View.GONE
    }

    override fun onError(error: ImageLoadError) {
        firstPinYinView?.apply {
            // Languages flagged isCheckLanguage show "J"; all others show their firstPinYin.
            text = if (language.isCheckLanguage) "J" else language.firstPinYin
            visibility = View.VISIBLE
        }
    }
}
