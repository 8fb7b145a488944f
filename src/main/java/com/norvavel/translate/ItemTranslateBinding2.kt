/*
 * Inflates one layout_item_compare_translation row and looks up its original and translated text
 * views, with a Lottie speak button for each. The binding only holds these views and returns the
 * row as its root.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** View binding of layout_item_compare_translation: one compare row, its two texts and speak buttons. */
class ItemTranslateBinding2(
    private val rootView: View,
    val originalText: TextView,
    val originalSpeak: LottieAnimationView,
    val translationText: TextView,
    val translationSpeak: LottieAnimationView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemTranslateBinding2 {
            // Attach is false so inflate returns the row; with a null parent, attach true adds
            // nothing.
            val view = inflater.inflate(R.layout.layout_item_compare_translation, parent, false)
            if (attach) parent?.addView(view)
            return ItemTranslateBinding2(
                view,
                view.findViewById(R.id.original_text),
                view.findViewById(R.id.original_speak),
                view.findViewById(R.id.translation_text),
                view.findViewById(R.id.translation_speak)
            )
        }
    }
}
