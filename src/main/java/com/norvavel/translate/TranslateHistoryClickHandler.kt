/*
 * Opens TranslateHistoryActivity from the fragment's context; requireContext throws
 * IllegalStateException if the fragment is not attached.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.history.TranslateHistoryActivity

class TranslateHistoryClickHandler(private val fragment: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireContext().apply {
            startActivity(
                Intent(this, TranslateHistoryActivity::class.java)
            )
        }
    }
}
