/*
 * Listens to a Glide load of a language's icon and switches a letter view used as a fallback. A
 * successful load hides the letter view. A failed load fills it with the language's first pinyin,
 * or "J" when isCheckLanguage is set, and shows it.
 */
package com.norvavel.translate

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.raltevo.simple.bean.Language

/**
 * 语言图片加载的回调处理，加载失败时显示首字母
 *
 */
class LanguageLetterBinder(
    val firstPinYinView: TextView?, val language: Language
) : RequestListener<Drawable> {

    fun onResult(result: Drawable) {
        // A null letter view makes this a no-op.
        firstPinYinView?.visibility = View.GONE
    }

    fun onError(error: GlideException?) {
        firstPinYinView?.apply {
            // isCheckLanguage overrides the pinyin. Otherwise the language's firstPinYin is shown
            // as is.
            text = if (language.isCheckLanguage) "J" else language.firstPinYin
            visibility = View.VISIBLE
        }
    }

    // Glide's listener calls: both hand on and return false, so Glide still sets the image or the
    // placeholder itself.
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Any resource counts as success, including one Glide serves from cache.
        onResult(resource)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The exception isn't read, so every failure cause gets the same letter fallback.
        onError(e)
        return false
    }
}
