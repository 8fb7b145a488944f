/*
 * Back-press handler that closes the history detail panel by removing that fragment through its
 * parent fragment manager.
 */
package com.norvavel.translate

import androidx.activity.OnBackPressedCallback

class ClosePanelOnBack(private val binding: TranslationHistoryDetailFragment) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        with(binding) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
