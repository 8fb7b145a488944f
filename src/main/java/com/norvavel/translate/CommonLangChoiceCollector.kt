/*
 * Collects the dialog's phrase-search flow while its lifecycle is at least CREATED; the call
 * suspends until the dialog is destroyed.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CommonLangChoiceCollector(private val dialog: CommonLangChoiceDialog) {
    suspend fun collect() {
        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            PhrasesSearchFlowCollector(dialog).collectFlow()
        }
    }
}
