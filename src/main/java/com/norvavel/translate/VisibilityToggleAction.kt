/*
 * Shows the fragment's title only while the adapter is not showing its guide; does nothing when
 * binding is null.
 */
package com.norvavel.translate

import android.view.View

class VisibilityToggleAction(
    private val fragment: VoiceTranslationFragment,
    private val adapter: VoiceTransAdapter
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.tvTitle?.visibility = if (!adapter.isShowingGuide()) View.VISIBLE else View.GONE
    }
}
