/*
 * One-shot global layout listener that sets the voice screen list's bottom padding to the root
 * layout height. It adds 140dp when the right recorder has no measured height, so a root of 1200px
 * gives 1200 plus dpToPx(140).
 */
package com.norvavel.translate

import android.view.ViewTreeObserver

class PaddingLayoutListener(private val host: VoiceTranslationFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val binding = host.binding
        val rootViewHeight = binding?.rootLayout?.height ?: SCREEN_NONE
        var paddingBottom = rootViewHeight
        val rightHeight = binding?.recorderRight?.height ?: SCREEN_NONE
        // Add an extra 140dp when the right recorder has no height
        if (rightHeight == SCREEN_NONE) {
            paddingBottom += DisplayUtils.dpToPx(140f)
        }
        val rvList = binding?.rvList
        rvList?.setPadding(0, 0, 0, paddingBottom)
        // Unregistering after the first pass stops the padding from being recomputed on later
        // layouts. With a null binding, the listener stays registered.
        binding?.rootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    private companion object {
        private const val SCREEN_NONE = 0
    }
}
