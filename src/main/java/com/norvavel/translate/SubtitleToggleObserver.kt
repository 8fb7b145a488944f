/*
 * Sets the subtitle card thumbnail to ic_tool_bt when enabled and to ic_subtitle_thumb_default
 * otherwise. Nothing happens if the binding or its thumbnail is null.
 */
package com.norvavel.translate

import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleToggleObserver(private val activity: SubtitleTranslateActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val cardBinding = activity.binding ?: return
        cardBinding.thumbnail?.setImageResource(
            if (enabled) {
                R.drawable.ic_tool_bt
            } else {
                R.drawable.ic_subtitle_thumb_default
            }
        )
    }
}
